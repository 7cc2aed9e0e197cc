package persistence;

import compat.Hidden;

/**
 * Holds transport-runtime's EventStoreConfig (package-private in the library): DEFAULT holds the
 * library's EventStoreConfig.DEFAULT, read through compat.Hidden, for DependencyProvider.
 */
public final class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig(
            Hidden.field(Hidden.type("com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig"), "DEFAULT"));

    public final Object config;

    private StoreConfig(Object config) {
        this.config = config;
    }
}
