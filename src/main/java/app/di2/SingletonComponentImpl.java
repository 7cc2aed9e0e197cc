package app.di2;

import modules.AppModule;

import components.GeneratedComponent;
import entrypoints.ApplicationEntryPoint;
import managers.SingletonEntryPoint;
import providers.Provider;
import providers.ScopedProviders;
import repository.StatusRepository;

public final class SingletonComponentImpl implements ApplicationInjector, ApplicationEntryPoint, SingletonEntryPoint, GeneratedComponent {
    public final AppModule appModule;
    public final Provider prefsProvider;
    public final StatusRepository httpClientFactory;
    public final SingletonComponentImpl self = this;
    public final Provider engineProvider;

    public SingletonComponentImpl(AppModule appModule, StatusRepository statusRepository) {
        this.appModule = appModule;
        // The application is later read through this field's componentManager and cast to
        // BaseApplication.
        this.httpClientFactory = statusRepository;
        // Both are cached, so each is built once on first get. prefsProvider yields the
        // AppOpenManager (variant 0) and engineProvider yields the SharedPreferences (variant 1).
        this.prefsProvider = ScopedProviders.cache(new ProviderSwitch(this, 0, 0));
        this.engineProvider = ScopedProviders.cache(new ProviderSwitch(this, 1, 0));
    }

}
