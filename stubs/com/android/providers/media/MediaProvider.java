package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * STAND-IN for Android's MediaStore provider (authority "media"), which Robolectric does not have.
 * Each inserted row names a file {@link #root}/&lt;relative_path&gt;/&lt;_display_name&gt; (by default
 * under /storage/emulated/0, as on a phone); the row's URI (e.g.
 * content://media/external/images/media/7) opens that file, so the bytes written to it land there.
 * Query gives the row's _id, _display_name, relative_path, mime_type; delete removes the file.
 *
 * Tests and the start command register it with
 * {@code Robolectric.buildContentProvider(MediaProvider.class).create(MediaProvider.providerInfo())}.
 */
public class MediaProvider extends ContentProvider {
    /** The local folder serving as the phone's shared storage. */
    public static File root = new File("/storage/emulated/0");

    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    private static final Map<Long, Row> ROWS = new ConcurrentHashMap<>();

    private static final class Row {
        final File file;
        final String name;
        final String relativePath;
        final String mimeType;

        Row(File file, String name, String relativePath, String mimeType) {
            this.file = file;
            this.name = name;
            this.relativePath = relativePath;
            this.mimeType = mimeType;
        }
    }

    /** The provider entry the system would read from the manifest of the real provider. */
    public static ProviderInfo providerInfo() {
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        info.exported = true;
        return info;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (name == null) {
            return null;
        }
        String relativePath = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        File folder = relativePath == null ? root : new File(root, relativePath);
        long id = NEXT_ID.getAndIncrement();
        ROWS.put(id, new Row(new File(folder, name), name, relativePath,
            values.getAsString(MediaStore.MediaColumns.MIME_TYPE)));
        return ContentUris.withAppendedId(uri, id);
    }

    private static Row rowOf(Uri uri) throws FileNotFoundException {
        Row row = null;
        try {
            row = ROWS.get(ContentUris.parseId(uri));
        } catch (RuntimeException notARow) {
            // falls through to the error below
        }
        if (row == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return row;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Row row = rowOf(uri);
        if (!mode.equals("r")) {
            row.file.getParentFile().mkdirs();
        }
        return ParcelFileDescriptor.open(row.file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = {
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.RELATIVE_PATH,
            MediaStore.MediaColumns.MIME_TYPE,
        };
        MatrixCursor cursor = new MatrixCursor(columns);
        try {
            Row row = rowOf(uri);
            cursor.addRow(new Object[] {ContentUris.parseId(uri), row.name, row.relativePath, row.mimeType});
        } catch (FileNotFoundException notOneRow) {
            // only single rows are served
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        try {
            return rowOf(uri).mimeType;
        } catch (FileNotFoundException notOneRow) {
            return null;
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            Row row = rowOf(uri);
            ROWS.values().remove(row);
            return row.file.delete() ? 1 : 0;
        } catch (FileNotFoundException notOneRow) {
            return 0;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
