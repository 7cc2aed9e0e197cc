package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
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
 *
 * Tests and the start command register it with
 * {@code Robolectric.buildContentProvider(MediaProvider.class).create(MediaProvider.providerInfo())}.
 */
public class MediaProvider extends ContentProvider {
    /** The local folder serving as the phone's shared storage. */
    public static File root = new File("/storage/emulated/0");

    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    private static final Map<Long, File> ROWS = new ConcurrentHashMap<>();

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
        ROWS.put(id, new File(folder, name));
        return ContentUris.withAppendedId(uri, id);
    }

    private static File rowOf(Uri uri) throws FileNotFoundException {
        File row = null;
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
        File file = rowOf(uri);
        if (!mode.equals("r")) {
            file.getParentFile().mkdirs();
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
