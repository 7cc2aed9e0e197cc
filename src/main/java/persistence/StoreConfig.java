package persistence;

import compat.Hidden;

/**
 * Shim: transport-runtime's EventStoreConfig (package-private) under the name
 * DependencyProvider reads; DEFAULT holds the library's EventStoreConfig.DEFAULT.
 */
public final class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig(
            Hidden.field(Hidden.type("com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig"), "DEFAULT"));

    public final Object config;

    private StoreConfig(Object config) {
        this.config = config;
    }
}
