package sync;

import B5.h_2;

/**
 * Both take and put run under the same lock object, so calls from different threads never overlap
 * inside the base cache.
 */
public final class SyncCache extends BaseCache {
    public final Object lock = new Object();

    public SyncCache(int i) {
        super(i);
    }

    @Override // sync.BaseCache
    public final Object take() {
        Object attem;
        synchronized (this.lock) {
            attem = super.take();
        }
        return attem;
    }

    @Override // sync.BaseCache
    public final boolean put(Object obj) {
        boolean attem;
        h_2.e("instance", obj);
        synchronized (this.lock) {
            attem = super.put(obj);
        }
        return attem;
    }
}
