package app.documents;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * A document inside a granted document tree, with the members the status loader uses: hands on to
 * the TreeDocumentFile that androidx.documentfile's DocumentFile.fromTreeUri gives. uri is a tree
 * document Uri (.../tree/&lt;root&gt;/document/&lt;id&gt;).
 */
public final class DocumentNode {
    public final Context context;
    public final Uri uri;
    private final DocumentFile file;

    public DocumentNode(Context context, Uri uri) {
        this(context, DocumentFile.fromTreeUri(context, uri));
    }

    private DocumentNode(Context context, DocumentFile file) {
        this.context = context;
        this.uri = file.getUri();
        this.file = file;
    }

    /**
     * The children of this directory, in the provider's order; empty if the query fails.
     */
    public final DocumentNode[] listFiles() {
        DocumentFile[] files = this.file.listFiles();
        DocumentNode[] children = new DocumentNode[files.length];
        for (int i = 0; i < files.length; i++) {
            children[i] = new DocumentNode(this.context, files[i]);
        }
        return children;
    }

    /**
     * The first child whose display name equals displayName, or null.
     */
    public final DocumentNode findFile(String displayName) {
        DocumentFile found = this.file.findFile(displayName);
        return found == null ? null : new DocumentNode(this.context, found);
    }

    public final long lastModified() {
        return this.file.lastModified();
    }
}
