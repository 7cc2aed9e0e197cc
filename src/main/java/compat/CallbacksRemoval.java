package compat;

import android.app.Application;

/**
 * The Runnable that DeferredAction's activity recreate posts as
 * {@code new CallbacksRemoval(application, 13, callbacks)}: kind 13 is androidx ActivityRecreator's
 * {@code () -> application.unregisterActivityLifecycleCallbacks(callbacks)}.
 */
public final class CallbacksRemoval implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public CallbacksRemoval(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (this.kind == 13) {
            ((Application) this.target).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.value);
        }
    }
}
