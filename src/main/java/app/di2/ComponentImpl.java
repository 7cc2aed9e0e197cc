package app.di2;

import components.GeneratedComponent;

import managers.RetainedEntryPoint;
import managers.RetainedLifecycleAccess;

import providers.Provider;
import providers.ScopedProviders;

public final class ComponentImpl implements RetainedEntryPoint, RetainedLifecycleAccess, GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;
    public final ComponentImpl self = this;
    /**
     * Caching makes every get on this component return the same RetainedLifecycle.
     */
    public final Provider provider = ScopedProviders.cache(new ObjectProvider());

    public ComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
