/*
 * Loads saved WhatsApp status media into caller-owned image and video lists, taking one of two
 * paths by Android version. From API 30 it reads a tree URI stored in shared preferences for the
 * current FileUtil source, walks from the granted root into each app's .Statuses folder, dates
 * every file, sorts them and adds items keyed by content URI. Below API 30 it scans both status
 * directories through StatusFolderScanner, then re-sorts both lists. Only the older path fills
 * allFiles, and checked exceptions escape unchecked.
 */
package app.status;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.util.Log;

import app.documents.DocumentColumns;
import app.documents.DocumentNode;
import model.StatusItem;
import app.sorting.SortComparator;
import app.statussaver.FileUtil;
import app.statussaver.WhatsAppVariant;
import app.statussaver.util.StatusUtils;
import app.text.PathStrings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusLoadTask extends Lambda implements Function0 {
    public final ArrayList allFiles;
    public final Context context;
    public final ArrayList images;
    public final StatusFolderScanner scanner;
    public final SharedPreferences preferences;
    public final ArrayList videos;

    /**
     * The three lists are appended to in place and never cleared, so a second invoke adds the same
     * items again.
     */
    public StatusLoadTask(SharedPreferences sharedPreferences, Context context, StatusFolderScanner statusFolderScanner, ArrayList images, ArrayList videos, ArrayList allFiles) {
        super(0);
        this.preferences = sharedPreferences;
        this.context = context;
        this.scanner = statusFolderScanner;
        this.images = images;
        this.videos = videos;
        this.allFiles = allFiles;
    }

    @Override
    public final Object invoke() {
        // MediaMetadataRetriever.release() declares IOException; it is rethrown unchecked.
        try {
            StatusItem statusItem;
            int sdkInt = Build.VERSION.SDK_INT;
            ArrayList videoList = this.videos;
            ArrayList imageList = this.images;
            StatusFolderScanner statusFolderScanner = this.scanner;
            // API 30 and above go through the Storage Access Framework grant; older versions read
            // status folders as plain files.
            if (sdkInt >= 30) {
                SharedPreferences sharedPreferences = this.preferences;
                // Tree URI granted for the selected WhatsApp variant
                String treeUri = "";
                // Ordinal 0 reads the regular-app grant and 1 the business grant; any other
                // ordinal leaves treeUri as initialized.
                switch (FileUtil.source.ordinal()) {
                    case 0:
                        treeUri = String.valueOf(sharedPreferences.getString("whatsAppPermission", ""));
                        Log.d("getStatusFor11", "checkPermission: " + ((Object) treeUri));
                        break;
                    case 1:
                        treeUri = String.valueOf(sharedPreferences.getString("businessPermission", ""));
                        Log.d("getStatusFor11", "checkPermission: " + ((Object) treeUri));
                        break;
                }
                Uri uri = Uri.parse(treeUri);
                // Converts the tree URI into the document URI of the granted root, whose children
                // are listed next.
                Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
                Context context = this.context;
                DocumentNode[] children = new DocumentNode(context, documentUri).listFiles();
                ArrayList statusFiles = new ArrayList();
                // Equivalent to a non-empty check; a grant with no children adds nothing to any
                // list.
                if ((children.length == 0) ^ true) {
                    for (DocumentNode documentNode : children) {
                        Uri childUri = documentNode.uri;
                        // Children are matched by the last segment of their URI, and both app
                        // folders are visited whatever the source, so a grant holding both
                        // contributes both. A missing level on the way to .Statuses skips that
                        // child.
                        if (PathStrings.lastSegment(childUri.toString()).equals("com.whatsapp")) {
                            DocumentNode appFolder = documentNode.findFile("WhatsApp");
                            if (appFolder != null) {
                                DocumentNode mediaFolder = appFolder.findFile("Media");
                                if (mediaFolder != null) {
                                    DocumentNode statusesFolder = mediaFolder.findFile(".Statuses");
                                    if (statusesFolder != null) {
                                        for (DocumentNode statusFile : statusesFolder.listFiles()) {
                                            statusFiles.add(statusFile);
                                        }
                                    }
                                }
                            }
                        } else if (PathStrings.lastSegment(documentNode.uri.toString()).equals("com.whatsapp.w4b")) {
                            DocumentNode businessFolder = documentNode.findFile("WhatsApp Business");
                            if (businessFolder != null) {
                                DocumentNode businessMediaFolder = businessFolder.findFile("Media");
                                if (businessMediaFolder != null) {
                                    DocumentNode businessStatusesFolder = businessMediaFolder.findFile(".Statuses");
                                    if (businessStatusesFolder != null) {
                                        for (DocumentNode statusFile : businessStatusesFolder.listFiles()) {
                                            statusFiles.add(statusFile);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The only use of the scanner on this path; a null scanner throws
                    // NullPointerException here.
                    statusFolderScanner.getClass();
                    ArrayList timedFiles = new ArrayList();
                    Iterator it = statusFiles.iterator();
                    while (it.hasNext()) {
                        DocumentNode statusFile = (DocumentNode) it.next();
                        Context fileContext = statusFile.context;
                        Uri fileUri = statusFile.uri;
                        long modified;
                        // Directories get Long.MIN_VALUE, so they take an extreme position in the
                        // sort without a metadata read.
                        if ("vnd.android.document/directory".equals(DocumentColumns.queryForString(fileContext, fileUri, "mime_type"))) {
                            // Directories get the smallest timestamp
                            modified = Long.MIN_VALUE;
                        } else {
                            String type = context.getContentResolver().getType(fileUri);
                            // Files whose MIME type is unknown or neither image nor video use the
                            // document's last-modified time directly.
                            if ((type == null || !type.startsWith("video")) && (type == null || !type.startsWith("image"))) {
                                modified = statusFile.lastModified();
                            } else {
                                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                try {
                                    mediaMetadataRetriever.setDataSource(context, fileUri);
                                    // The metadata date is parsed with a fixed US-locale pattern;
                                    // a null value, a parse failure or any exception from the
                                    // retriever falls back to lastModified.
                                    String metadataDate = mediaMetadataRetriever.extractMetadata(5);
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss.SSS'Z'", Locale.US);
                                    Date date = metadataDate != null ? simpleDateFormat.parse(metadataDate) : null;
                                    modified = date != null ? date.getTime() : statusFile.lastModified();
                                } catch (Exception unused) {
                                    modified = statusFile.lastModified();
                                } finally {
                                    // Runs on every path so each file's retriever is freed; an
                                    // IOException from release propagates through the outer catch.
                                    mediaMetadataRetriever.release();
                                }
                            }
                        }
                        // Pairing each time with its node lets the comparator sort on the computed
                        // value without querying again.
                        timedFiles.add(new Pair(Long.valueOf(modified), statusFile));
                    }
                    // Order comes from SortComparator(5) over these pairs; zero or one element
                    // needs no sort.
                    if (timedFiles.size() > 1) {
                        CollectionsKt.sortWith(timedFiles, new SortComparator(5));
                    }
                    ArrayList sortedFiles = new ArrayList(timedFiles.size());
                    Iterator it2 = timedFiles.iterator();
                    while (it2.hasNext()) {
                        sortedFiles.add((DocumentNode) ((Pair) it2.next()).getSecond());
                    }
                    Iterator it3 = sortedFiles.iterator();
                    while (it3.hasNext()) {
                        DocumentNode sortedFile = (DocumentNode) it3.next();
                        Log.d("getFolderPath", "loadAllNewStatuses: file List path :" + sortedFile.uri);
                        Context sortedContext = sortedFile.context;
                        Uri sortedUri = sortedFile.uri;
                        // The name comes from the provider, not the URI; a file with no display
                        // name is skipped.
                        String displayName = DocumentColumns.queryForString(sortedContext, sortedUri, "_display_name");
                        if (displayName != null) {
                            // Suffix checks are case-sensitive, so photo.JPG matches no branch,
                            // and names matching neither suffix set go into no list. Items hold
                            // the content URI string, not a file path.
                            if (!displayName.endsWith(".jpg") && !displayName.endsWith(".jpeg") && !displayName.endsWith(".png")) {
                                statusItem = null;
                            } else {
                                String string = sortedUri.toString();
                                statusItem = new StatusItem(string, displayName, false);
                            }
                            if (statusItem != null) {
                                imageList.add(statusItem);
                            }
                            StatusItem videoItem = displayName.endsWith(".mp4") ? new StatusItem(sortedUri.toString(), displayName, false) : null;
                            if (videoItem != null) {
                                videoList.add(videoItem);
                            }
                        }
                    }
                }
            } else {
                // Each scanFolder call sorts its own folder by ascending last-modified time and
                // appends, regular app first, then business.
                StatusFolderScanner.scanFolder(statusFolderScanner, StatusUtils.getStatusesDirectory(WhatsAppVariant.SELF), imageList, videoList, this.allFiles);
                StatusFolderScanner.scanFolder(statusFolderScanner, StatusUtils.getStatusesDirectory(WhatsAppVariant.BUSINESS), imageList, videoList, this.allFiles);
                // The combined lists are re-sorted across both folders by SortComparator 3 and 4;
                // allFiles keeps the per-folder order.
                if (imageList.size() > 1) {
                    CollectionsKt.sortWith(imageList, new SortComparator(3));
                }
                if (videoList.size() > 1) {
                    CollectionsKt.sortWith(videoList, new SortComparator(4));
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
