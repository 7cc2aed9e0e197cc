package app.jobs;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * transport-runtime's DefaultScheduler with its constructor arguments also kept in public fields
 * (the library's are private), for TaskRunnable's scheduling case, a copy of its schedule lambda.
 * LOGGER is the library's logger, named after TransportRuntime.
 */
public final class TransportScheduler extends DefaultScheduler {
    public static final Logger LOGGER = Logger.getLogger(com.google.android.datatransport.runtime.TransportRuntime.class.getName());

    public final BackendRegistry backendRegistry;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    public final SynchronizationGuard guard;

    public TransportScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        super(executor, backendRegistry, workScheduler, eventStore, guard);
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
