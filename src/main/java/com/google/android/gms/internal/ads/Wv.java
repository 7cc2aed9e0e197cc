package com.google.android.gms.internal.ads;

import android.app.Application;

/**
 * Shim: an R8-merged Runnable that R8 happened to place in this package (not ads SDK
 * code). Kind 13 is androidx ActivityRecreator's
 * {@code () -> application.unregisterActivityLifecycleCallbacks(callbacks)}, posted by
 * app.permission.DeferredAction case 4.
 */
public final class Wv implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public Wv(Object target, int kind, Object value) {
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
