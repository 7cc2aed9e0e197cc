package sync;

import runtime.Intrinsics;

import androidx.core.util.Pools;

/**
 * Both take and put run under the same lock object, so calls from different threads never overlap
 * inside the base cache.
 */
public final class SyncCache extends Pools.SimplePool {
    public final Object lock = new Object();

    public SyncCache(int i) {
        super(i);
    }

    @Override // sync.BaseCache
    public final Object acquire() {
        Object attem;
        synchronized (this.lock) {
            attem = super.acquire();
        }
        return attem;
    }

    @Override // sync.BaseCache
    public final boolean release(Object obj) {
        boolean attem;
        Intrinsics.checkNotNullParameter("instance", obj);
        synchronized (this.lock) {
            attem = super.release(obj);
        }
        return attem;
    }
}
