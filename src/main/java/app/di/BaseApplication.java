/*
 * Application base that owns the app-wide dependency component and fills MyApplication's
 * appOpenManager once, before the platform onCreate runs.
 */
package app.di;

import android.app.Application;

import app.appopen.log.AppOpenManager;

import com.torrebex.brain.statussaver.MyApplication;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import suppliers.ComponentSupplier;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The component is created through ComponentSupplier, and generatedComponent hands out that
     * same component.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier(this));
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag stops the field from being injected twice if onCreate runs again on the same
        // object.
        if (!this.injected) {
            this.injected = true;
            ApplicationInjector injector = (ApplicationInjector) this.componentManager.generatedComponent();
            // This cast requires every concrete subclass to be MyApplication; any other subclass
            // throws ClassCastException here.
            MyApplication myApplication = (MyApplication) this;
            // prefsProvider wraps ProviderSwitch(variant 0, switch 0), which yields the
            // AppOpenManager.
            myApplication.appOpenManager = (AppOpenManager) ((SingletonComponentImpl) injector).prefsProvider.get();
        }
        super.onCreate();
    }
}
