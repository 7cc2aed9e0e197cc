/*
 * Wraps a ScopedProviderType so that its value is created at most once and then shared. The of
 * method builds the wrapper with the sentinel in instance, and get replaces the sentinel with the
 * factory's result while holding a lock. Both fields are volatile, so the unlocked first read in
 * get sees a fully stored value.
 */
package app.di;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedProviderType factory;
    public volatile Object instance;

    public static Provider of(ScopedProviderType factory) {
        // A factory that is already a ScopedProvider is returned as is, so wrapping it twice adds
        // no second layer.
        if ((Object) factory instanceof ScopedProvider) {
            return factory;
        } else {
            ScopedProvider provider = new ScopedProvider();
            provider.instance = UNINITIALIZED;
            provider.factory = factory;
            return provider;
        }
    }

    // Double-checked lazy creation; the factory is released once the value is stored.
    @Override
    public Object get() {
        Object instance = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (instance == uninitialized) {
            synchronized (this) {
                instance = this.instance;
                if (instance == uninitialized) {
                    instance = factory.get();
                    Object currentInstance = this.instance;
                    // The lock is reentrant, so a factory.get() that re-enters this get on the
                    // same thread may already have stored an instance. The same object is
                    // accepted; a different one throws.
                    if (currentInstance != uninitialized && currentInstance != instance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + instance + ". This is likely due to a circular dependency.");
                    }

                    this.instance = instance;
                    factory = null;
                }
            }
        }

        return instance;

    }
}
