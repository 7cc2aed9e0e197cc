package app.documents;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.util.ArrayList;

/**
 * A document inside a granted document tree: androidx.documentfile's TreeDocumentFile (package-
 * private there), with the members the status loader uses. uri is a tree document Uri
 * (.../tree/&lt;root&gt;/document/&lt;id&gt;).
 */
public final class DocumentNode {
    public final Context context;
    public final Uri uri;

    public DocumentNode(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /**
     * The children of this directory, in the provider's order; empty if the query fails.
     */
    public final DocumentNode[] listFiles() {
        ContentResolver resolver = this.context.getContentResolver();
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(this.uri, DocumentsContract.getDocumentId(this.uri));
        ArrayList<Uri> results = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(childrenUri, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                String documentId = cursor.getString(0);
                results.add(DocumentsContract.buildDocumentUriUsingTree(this.uri, documentId));
            }
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        DocumentNode[] children = new DocumentNode[results.size()];
        for (int i = 0; i < results.size(); i++) {
            children[i] = new DocumentNode(this.context, results.get(i));
        }
        return children;
    }

    /**
     * The first child whose display name equals displayName, or null.
     */
    public final DocumentNode findFile(String displayName) {
        for (DocumentNode child : listFiles()) {
            if (displayName.equals(child.getName())) {
                return child;
            }
        }
        return null;
    }

    public final String getName() {
        return DocumentColumns.queryForString(this.context, this.uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    public final long lastModified() {
        return DocumentColumns.queryForLong(this.context, this.uri, DocumentsContract.Document.COLUMN_LAST_MODIFIED, 0L);
    }
}
