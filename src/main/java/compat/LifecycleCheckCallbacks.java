/*
 * Every callback passes its arguments unchanged to real, the library's own object, which does all
 * the work. Callers register this wrapper, and RecreatingTokenSetter reaches through it to write
 * currentlyRecreatingToken on real.
 */
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * androidx.core.app.ActivityRecreator.LifecycleCheckCallbacks (package-private in the library):
 * holds a real one for the activity and hands every callback on to it.
 */
public final class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Set once in the constructor; it is the library instance that receives every forwarded call.
     */
    public final Application.ActivityLifecycleCallbacks real;

    public LifecycleCheckCallbacks(Activity activity) {
        // If the library class has no constructor that accepts an Activity, Hidden.make throws
        // IllegalStateException and no wrapper is built.
        this.real = Hidden.make("androidx.core.app.ActivityRecreator$LifecycleCheckCallbacks", activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.real.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.real.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.real.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.real.onActivityPaused(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        this.real.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.real.onActivityStopped(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.real.onActivityDestroyed(activity);
    }
}
