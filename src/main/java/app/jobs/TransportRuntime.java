package app.jobs;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Shim: transport-runtime's DefaultScheduler under the name TaskRunnable's scheduling
 * case (a copy of its schedule lambda) reads; the library keeps these fields private, so this
 * holds them too.
 */
public final class TransportRuntime extends DefaultScheduler {
    public static final Logger LOGGER = Logger.getLogger(com.google.android.datatransport.runtime.TransportRuntime.class.getName());

    public final BackendRegistry backendRegistry;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    public final SynchronizationGuard guard;

    public TransportRuntime(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        super(executor, backendRegistry, workScheduler, eventStore, guard);
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
