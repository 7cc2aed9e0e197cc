package com.android.externalstorage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * STAND-IN for Android's external-storage documents provider (authority
 * com.android.externalstorage.documents), which Robolectric does not have. It serves a local folder
 * ({@link #root}, by default /storage/emulated/0) as the "primary" volume: document id
 * "primary:Android/media" is the folder root/Android/media, and a tree such as
 * content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia can be walked
 * with DocumentsContract / DocumentFile: children, _display_name, mime_type, last_modified and the
 * file's bytes.
 *
 * A plain ContentProvider, not a DocumentsProvider: Robolectric's content resolver hands queries
 * on in the forms DocumentsProvider refuses. Tests and the start command register it with
 * {@code Robolectric.buildContentProvider(ExternalStorageProvider.class).create(ExternalStorageProvider.providerInfo())}.
 */
public class ExternalStorageProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String VOLUME = "primary";

    /** The local folder served as the primary volume. */
    public static File root = new File("/storage/emulated/0");

    /** The provider entry the system would read from the manifest of the real provider. */
    public static ProviderInfo providerInfo() {
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        return info;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** "primary:Android/media" → root/Android/media. */
    public static File fileFor(String documentId) throws FileNotFoundException {
        int colon = documentId.indexOf(':');
        if (colon < 0 || !VOLUME.equals(documentId.substring(0, colon))) {
            throw new FileNotFoundException("No volume for " + documentId);
        }
        String path = documentId.substring(colon + 1);
        return path.isEmpty() ? root : new File(root, path);
    }

    private static String childId(String parentId, String name) {
        return parentId.endsWith(":") ? parentId + name : parentId + "/" + name;
    }

    private static String mimeTypeOf(File file) {
        if (file.isDirectory()) {
            return DocumentsContract.Document.MIME_TYPE_DIR;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String extension = name.substring(dot + 1).toLowerCase();
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (type != null) {
                return type;
            }
            if (extension.equals("jpg") || extension.equals("jpeg")) {
                return "image/jpeg";
            }
            if (extension.equals("png")) {
                return "image/png";
            }
            if (extension.equals("mp4")) {
                return "video/mp4";
            }
        }
        return "application/octet-stream";
    }

    private static void addRow(MatrixCursor cursor, String documentId, File file) {
        MatrixCursor.RowBuilder row = cursor.newRow();
        row.add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, documentId);
        row.add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, file.getName());
        row.add(DocumentsContract.Document.COLUMN_MIME_TYPE, mimeTypeOf(file));
        row.add(DocumentsContract.Document.COLUMN_LAST_MODIFIED, file.lastModified());
    }

    /** The document a uri names: its document id, or for a bare tree uri the tree's root. */
    private static String documentIdOf(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() >= 4 && "tree".equals(segments.get(0)) && "document".equals(segments.get(2))) {
            return segments.get(3);
        }
        if (segments.size() >= 2 && ("tree".equals(segments.get(0)) || "document".equals(segments.get(0)))) {
            return segments.get(1);
        }
        return null;
    }

    private static boolean isChildrenUri(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return !segments.isEmpty() && "children".equals(segments.get(segments.size() - 1));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String documentId = documentIdOf(uri);
        MatrixCursor cursor = new MatrixCursor(projection);
        if (documentId == null) {
            return cursor;
        }
        File file;
        try {
            file = fileFor(documentId);
        } catch (FileNotFoundException e) {
            return cursor;
        }
        if (isChildrenUri(uri)) {
            File[] children = file.listFiles();
            if (children != null) {
                java.util.Arrays.sort(children);
                for (File child : children) {
                    addRow(cursor, childId(documentId, child.getName()), child);
                }
            }
        } else if (file.exists()) {
            addRow(cursor, documentId, file);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String documentId = documentIdOf(uri);
        if (documentId == null || isChildrenUri(uri)) {
            return null;
        }
        try {
            File file = fileFor(documentId);
            return file.exists() ? mimeTypeOf(file) : null;
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String documentId = documentIdOf(uri);
        if (documentId == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(fileFor(documentId), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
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
