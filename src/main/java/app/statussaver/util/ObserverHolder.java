package app.statussaver.util;

import java.util.concurrent.CopyOnWriteArrayList;

import callbacks.Callable;
import lambdas.ContinuationBase;
import lambdas.FunctionReferenceBase;

public final class ObserverHolder {
    public FunctionReferenceBase handler;
    public int count;
    public Object target;
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;

    /**
     * Enabled holder with count 0; the callable must also be a ContinuationBase or the cast
     * throws.
     */
    public ObserverHolder(Callable callable) {
        this(true);
        this.count = 0;
        this.target = (ContinuationBase) callable;
    }

    /**
     * Disabled holder for obj with the given count.
     */
    public ObserverHolder(Object obj, int i) {
        this(false);
        this.count = i;
        this.target = obj;
    }

    public ObserverHolder(boolean z) {
        this.enabled = z;
        this.listeners = new CopyOnWriteArrayList();
    }
}
