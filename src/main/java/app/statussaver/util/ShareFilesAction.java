/*
 * Builds one multi-item share intent from the StatusItem list. Each selected item's path becomes a
 * FileProvider content URI, and the URIs are attached as a stream list before a chooser opens.
 * Mode 0 may pin the intent to a package chosen by FileUtil.source; every other mode leaves it
 * open to any app.
 */
package app.statussaver.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.statussaver.FileUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import model.StatusItem;

public final class ShareFilesAction extends Lambda implements Function0 {
    public final int mode;
    public final Context context;
    public final ArrayList files;

    public ShareFilesAction(ArrayList files, Context context, int mode) {
        super(0);
        this.mode = mode;
        this.files = files;
        this.context = context;
    }

    // Shares the selected items; mode 0 targets the chosen WhatsApp package.
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setType("*/*");
                // Only ordinals 0 and 1 set a package. Other ordinals make mode 0 behave like the
                // default branch.
                switch (FileUtil.source.ordinal()) {
                    case 0: {
                        shareIntent.setPackage("com.whatsapp");
                    }
                    break;
                    case 1: {
                        shareIntent.setPackage("com.whatsapp.w4b");
                    }
                }
                ArrayList uriList = new ArrayList();
                Iterator it = this.files.iterator();
                Context context = this.context;
                // Items whose selected flag is false are skipped. If none are selected, the
                // chooser still opens with an empty stream list.
                while (true) {
                    boolean hasNext = it.hasNext();
                    if (!hasNext) {
                        shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uriList);
                        context.startActivity(Intent.createChooser(shareIntent, "Share Status"));
                        return Unit.INSTANCE;
                    }
                    Object next = it.next();
                    StatusItem item = (StatusItem) next;
                    if (item.selected) {
                        File file = new File(item.path);
                        // The authority must match a provider registered under this package name
                        // plus .provider, and the path must lie in its configured paths. Otherwise
                        // getUriForFile throws IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                        uriList.add(uri);
                    }
                }
            }
            default:
                Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                intent.setType("*/*");

                ArrayList<Uri> uris = new ArrayList<>();
                for (Object element : files) {
                    StatusItem item = (StatusItem) element;
                    if (item.selected) {
                        File file = new File(item.path);
                        Uri uri = FileProvider.getUriForFile(
                                context,
                                context.getPackageName() + ".provider",
                                file
                        );
                        uris.add(uri);
                    }
                }
                // The URIs go under EXTRA_STREAM as an ArrayList of Parcelables, which is the form
                // SEND_MULTIPLE reads.
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                context.startActivity(Intent.createChooser(intent, "Share Status"));

                return Unit.INSTANCE;

        }
    }
}
