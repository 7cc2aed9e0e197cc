/*
 * Carries the application context, the wall and monotonic clocks and the backend name that a
 * backend factory reads when it is created. Each getter returns the field the constructor set, so
 * the values are fixed once the object is built.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * A transport-runtime CreationContext with its values in public fields (the library's
 * AutoValue_CreationContext is package-private); BackendRegistry builds it for
 * CctBackendFactory.create.
 */
public final class BackendContext extends CreationContext {
    public final Context applicationContext;
    public final Clock wallClock;
    public final Clock monotonicClock;
    /**
     * No argument is checked for null, and the matching getter returns a null argument unchanged.
     */
    public final String backendName;

    public BackendContext(Context applicationContext, Clock wallClock, Clock monotonicClock, String backendName) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }

    @Override
    public Context getApplicationContext() {
        return applicationContext;
    }

    @Override
    public Clock getWallClock() {
        return wallClock;
    }

    @Override
    public Clock getMonotonicClock() {
        return monotonicClock;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }
}
