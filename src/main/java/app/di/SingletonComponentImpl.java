/*
 * App-wide component: it keeps the two modules, creates the two cached providers, and becomes the
 * parent of each activity-retained builder. BaseApplication reads prefsProvider from it, and
 * ProviderSwitch casts it back to reach appModule and applicationContextModule when get runs.
 */
package app.di;

import modules.AppModule;

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

public final class SingletonComponentImpl implements ApplicationInjector, FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public final AppModule appModule;
    /**
     * Yields the AppOpenManager (switch 0, variant 0), built at most once for the component's
     * life.
     */
    public final Provider prefsProvider;
    public final ApplicationContextModule applicationContextModule;
    public final SingletonComponentImpl self = this;
    /**
     * Yields the SharedPreferences (switch 0, variant 1), likewise built once.
     */
    public final Provider engineProvider;

    public SingletonComponentImpl(AppModule appModule, ApplicationContextModule applicationContextModule) {
        this.appModule = appModule;
        // The application is later read through this module's provideContext and cast to
        // BaseApplication.
        this.applicationContextModule = applicationContextModule;
        // DoubleCheck keeps the first result and returns it on every later get. ProviderSwitch
        // reads the modules only when get is called, so the modules set above are ready by then.
        this.prefsProvider = DoubleCheck.provider(new ProviderSwitch(this, 0, 0));
        this.engineProvider = DoubleCheck.provider(new ProviderSwitch(this, 1, 0));
    }

    /**
     * No module binds DisableFragmentGetContextFix, so the set is empty and Hilt keeps its default.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call makes a new builder bound to this component.
        return new ActivityRetainedCBuilder(this);
    }

}
