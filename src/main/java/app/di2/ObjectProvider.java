package app.di2;

import lifecycle.RetainedLifecycle;

import providers.Provider;

/**
 * Builds a new RetainedLifecycle on every get; callers wrap it to share one.
 */
public final class ObjectProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycle();
    }
}
