package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Shim: transport-runtime's CreationContextFactory (package-private, private fields)
 * under the name app/transport uses; holds what BackendRegistry reads to build a BackendContext.
 */
public final class BackendContextFactory {
    public final Context context;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public BackendContextFactory(Context context, Clock wallClock, Clock monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
