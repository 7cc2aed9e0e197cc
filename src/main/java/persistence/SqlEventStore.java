/*
 * Keeps a transport-runtime SQLiteEventStore built reflectively through compat.Hidden.make.
 */
package persistence;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.time.Clock;

import compat.Hidden;

import javax.inject.Provider;

/**
 * Holds transport-runtime's SQLiteEventStore (its constructor is package-private), made through
 * compat.Hidden; app.transport.DependencyProvider builds it.
 */
public final class SqlEventStore {
    public final SQLiteEventStore store;

    public SqlEventStore(Clock wallClock, Clock monotonicClock, StoreConfig config, SchemaHelper schema, Provider packageName) {
        // The holders are unwrapped here, so the library's own config and SQLiteOpenHelper objects
        // reach the constructor, not StoreConfig or SchemaHelper.
        this.store = Hidden.make(SQLiteEventStore.class.getName(), wallClock, monotonicClock, config.config, schema.manager, packageName);
    }
}
