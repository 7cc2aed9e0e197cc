package app.statussaver.util;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

public final class ObserverHolder extends OnBackPressedCallback {
    public FunctionReferenceImpl handler;
    public int count;
    public Object target;
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;

    /**
     * Enabled holder with count 0; the callable must also be a Lambda or the cast
     * throws.
     */
    public ObserverHolder(Function0 callable) {
        this(true);
        this.count = 0;
        this.target = (Lambda) callable;
    }

    /**
     * Disabled holder for obj with the given count.
     */
    public ObserverHolder(Object obj, int count) {
        this(false);
        this.count = count;
        this.target = obj;
    }

    public ObserverHolder(boolean z) {
        super(z);
        this.enabled = z;
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * Runs the held callable when back is pressed.
     */
    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.target).invoke();
    }
}
