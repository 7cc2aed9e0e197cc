/*
 * A Pools.SimplePool whose acquire and release each run while holding the lock object, so calls
 * from different threads take turns. acquire gives null when the pool is empty.
 */
package sync;

import runtime.Intrinsics;

import androidx.core.util.Pools;

public final class SyncCache extends Pools.SimplePool {
    public final Object lock = new Object();

    public SyncCache(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override // Pools.SimplePool
    public final Object acquire() {
        Object instance;
        synchronized (this.lock) {
            instance = super.acquire();
        }
        return instance;
    }

    @Override // Pools.SimplePool
    public final boolean release(Object instance) {
        boolean released;
        // A null instance is rejected before the lock is taken. release returns false when the
        // pool is full.
        Intrinsics.checkNotNullParameter("instance", instance);
        synchronized (this.lock) {
            released = super.release(instance);
        }
        return released;
    }
}
