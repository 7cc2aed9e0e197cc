package app.jobs;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import compat.Hidden;

/**
 * A SynchronizationGuard.CriticalSection that DeferredAction case 5 hands to the guard as
 * {@code new ScheduleContextsTask(workInitializer, 3)}: kind 3 is transport-runtime's
 * WorkInitializer.ensureContextsScheduled body (every active context is scheduled, attempt 1).
 * The WorkInitializer's store and scheduler are private, so they are read through compat.Hidden.
 */
public final class ScheduleContextsTask implements SynchronizationGuard.CriticalSection<Object> {
    public final Object target;
    public final int kind;

    public ScheduleContextsTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        if (this.kind == 3) {
            EventStore store = Hidden.field(this.target, "store");
            WorkScheduler scheduler = Hidden.field(this.target, "scheduler");
            for (TransportContext context : store.loadActiveContexts()) {
                scheduler.schedule(context, 1);
            }
        }
        return null;
    }
}
