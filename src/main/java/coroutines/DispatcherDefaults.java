package coroutines;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Shim: the static touch of kotlinx.coroutines' Dispatchers.Default (the DefaultScheduler
 * object) under the name TopicsClient reads.
 */
public final class DispatcherDefaults {
    public static final DefaultScheduler DEFAULT = DefaultScheduler.INSTANCE;

    private DispatcherDefaults() {
    }
}
