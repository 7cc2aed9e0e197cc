package persistence;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import compat.Hidden;

/**
 * Holds transport-runtime's SchemaManager (package-private and final in the library), made through
 * compat.Hidden; app.transport.ComponentProvider kind 2 builds it.
 */
public final class SchemaHelper {
    private static final String SCHEMA_MANAGER = "com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager";
    public static final int SCHEMA_VERSION = Hidden.<Integer>field(Hidden.type(SCHEMA_MANAGER), "SCHEMA_VERSION");

    public final SQLiteOpenHelper manager;

    public SchemaHelper(int version, Context context, String dbName) {
        this.manager = Hidden.make(SCHEMA_MANAGER, context, dbName, version);
    }
}
