package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * What transport-runtime's CreationContextFactory holds (the library's class is package-private,
 * its fields private): the context and clocks that BackendRegistry reads to build a BackendContext.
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
