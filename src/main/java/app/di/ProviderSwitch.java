/*
 * A single Provider class that builds each dependency from two numbers: switchId picks the
 * component type and variant picks the object. With switchId 0 the component must be a
 * SingletonComponentImpl; variant 0 gives an AppOpenManager and 1 the app's SharedPreferences. Any
 * other switchId needs a ProviderHolder, where variant 0 gives a StatusViewModel and 1 a
 * StatusFolderScanner. get caches nothing, so the components wrap it in DoubleCheck where they
 * want one instance.
 */
package app.di;

import modules.AppModule;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.appopen.log.AppOpenManager;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import repository.StatusScannerHolder;
import dagger.internal.Provider;
import repository.StatusRepository;
import runtime.Intrinsics;
import app.status.StatusFolderScanner;
import statussaver.StatusViewModel;

public final class ProviderSwitch implements Provider {
    public final GeneratedComponent component;
    public final int switchId;
    public final int variant;

    /**
     * Arguments come as variant then switchId, so new ProviderSwitch(c, 1, 0) means variant 1 of
     * switch 0, the SharedPreferences.
     */
    public ProviderSwitch(GeneratedComponent component, int variant, int switchId) {
        this.switchId = switchId;
        this.component = component;
        this.variant = variant;
    }

    private Object get0() {
        switch (this.switchId) {
            case 0:
                switch (this.variant) {
                    case 0:
                        AppModule appModule = ((SingletonComponentImpl) this.component).appModule;
                        // The module's context is cast to BaseApplication and resolved to its
                        // Application; a null result leads to the NullPointerException below.
                        Application application = Contexts.getApplication((BaseApplication) ApplicationContextModule_ProvideContextFactory.provideContext(((SingletonComponentImpl) this.component).applicationContextModule));
                        if (application != null) {
                            // Calling getClass makes a null appModule throw before it is used.
                            appModule.getClass();
                            return new AppOpenManager(application);
                        }
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    case 1:
                        AppModule appModule2 = ((SingletonComponentImpl) this.component).appModule;
                        Context context = (BaseApplication) ApplicationContextModule_ProvideContextFactory.provideContext(((SingletonComponentImpl) this.component).applicationContextModule);
                        if (context != null) {
                            appModule2.getClass();
                            // Mode 0 is Context.MODE_PRIVATE, and the file name is fixed, so every
                            // caller shares one preferences file.
                            SharedPreferences sharedPreferences = context.getSharedPreferences("my_shared_preferences", 0);
                            Intrinsics.checkNotNullExpressionValue("getSharedPreferences(...)", sharedPreferences);
                            return sharedPreferences;
                        }
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    default:
                        // An unknown variant is a wiring error and fails at once with that number.
                        throw new AssertionError(this.variant);
                }
            default:
                switch (this.variant) {
                    case 0:
                        // Both the repository and the holder get their scanner from the holder's
                        // provider; whether they share one instance depends on how that provider
                        // caches.
                        StatusRepository statusRepository = new StatusRepository((StatusFolderScanner) ((ProviderHolder) this.component).provider.get());
                        StatusScannerHolder scannerHolder = new StatusScannerHolder((StatusFolderScanner) ((ProviderHolder) this.component).provider.get());
                        return new StatusViewModel(statusRepository, scannerHolder);
                    case 1:
                        // Variant 1 is a plain new scanner, so any sharing must come from a
                        // caching wrapper around this provider.
                        return new StatusFolderScanner();
                    default:
                        throw new AssertionError(this.variant);
                }
        }
    }

    @Override
    public final Object get() {
        return get0();
    }
}
