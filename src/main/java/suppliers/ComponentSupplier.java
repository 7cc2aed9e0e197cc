package suppliers;

import app.di.BaseApplication;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import modules.AppModule;

/**
 * Builds the application's singleton component the first time Hilt's ApplicationComponentManager
 * asks for it, with the application as the application context.
 */
public final class ComponentSupplier implements dagger.hilt.android.internal.managers.ComponentSupplier {
    public final BaseApplication application;

    public ComponentSupplier(BaseApplication application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        return new SingletonComponentImpl(new AppModule(), new ApplicationContextModule(this.application));
    }
}
