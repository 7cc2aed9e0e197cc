/*
 * Provider subtype that ScopedProvider.of accepts as its factory.
 */
package app.di;

import javax.inject.Provider;

public interface ScopedProviderType extends Provider {
}
