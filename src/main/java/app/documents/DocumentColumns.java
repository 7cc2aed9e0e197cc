/*
 * queryForString asks the content resolver for one column of the Uri and reads the first row. The
 * private query helper holds the shared path: a null cursor, no rows or a SQL NULL in the column
 * give the default, and any exception is logged and also gives the default. The cursor is closed
 * in every case.
 */
package app.documents;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.util.function.Function;

/**
 * Single-column queries on a document Uri, as androidx.documentfile's DocumentsContractApi19 does
 * them (that class is package-private there). A failed query or a null value gives the default.
 */
public final class DocumentColumns {
    private static final String TAG = "DocumentFile";

    private DocumentColumns() {
    }

    public static String queryForString(Context context, Uri self, String column) {
        // This form gives null when the value is missing or the query fails.
        return queryForString(context, self, column, null);
    }

    public static String queryForString(Context context, Uri self, String column, String defaultValue) {
        return query(context, self, column, defaultValue, cursor -> cursor.getString(0));
    }

    private static <T> T query(Context context, Uri self, String column, T defaultValue, Function<Cursor, T> read) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(self, new String[]{column}, null, null, null);
            // moveToFirst is false when there are no rows, and isNull(0) keeps a NULL column from
            // reaching read.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return read.apply(cursor);
            }
            return defaultValue;
        } catch (Exception e) {
            Log.w(TAG, "Failed query: " + e);
            return defaultValue;
        } finally {
            closeQuietly(cursor);
        }
    }

    private static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }
}
