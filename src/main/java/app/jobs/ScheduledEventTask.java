package app.jobs;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * DefaultScheduler's critical section that TaskRunnable's scheduling case runs: stores the event,
 * then asks the work scheduler for an upload (attempt 1). kind selects nothing here.
 */
public final class ScheduledEventTask implements SynchronizationGuard.CriticalSection<Object> {
    public final TransportScheduler scheduler;
    public final TransportContext transportContext;
    public final EventInternal event;
    public final int kind;

    public ScheduledEventTask(TransportScheduler scheduler, TransportContext transportContext, EventInternal event, int kind) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        scheduler.eventStore.persist(transportContext, event);
        scheduler.workScheduler.schedule(transportContext, 1);
        return null;
    }
}
