package app.jobs;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Shim: DefaultScheduler's critical section (R8-merged; the int is its merge id) that
 * TaskRunnable's scheduling case runs: stores the event, then asks the work scheduler for an
 * upload (attempt 1).
 */
public final class ScheduledEventTask implements SynchronizationGuard.CriticalSection<Object> {
    public final TransportRuntime runtime;
    public final TransportContext transportContext;
    public final EventInternal event;
    public final int kind;

    public ScheduledEventTask(TransportRuntime runtime, TransportContext transportContext, EventInternal event, int kind) {
        this.runtime = runtime;
        this.transportContext = transportContext;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        runtime.eventStore.persist(transportContext, event);
        runtime.workScheduler.schedule(transportContext, 1);
        return null;
    }
}
