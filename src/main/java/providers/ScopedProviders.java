package providers;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Dagger's scoping helper under the name the generated graph in app/di2 calls: cache
 * is dagger.internal.DoubleCheck.provider, so the delegate is built once, on the first get.
 */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static <T> Provider<T> cache(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
