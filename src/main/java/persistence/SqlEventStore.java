package persistence;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

/**
 * Shim: transport-runtime's SQLiteEventStore (its constructor is package-private) under
 * the name DependencyProvider builds; holds the library's store, made through compat.Hidden.
 */
public final class SqlEventStore {
    public final SQLiteEventStore store;

    public SqlEventStore(Clock wallClock, Clock monotonicClock, StoreConfig config, SchemaHelper schema, Provider packageName) {
        this.store = compat.Hidden.make(SQLiteEventStore.class.getName(), wallClock, monotonicClock, config.config, schema.manager, packageName);
    }
}
