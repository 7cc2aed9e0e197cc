package storage;

import android.content.Context;
import android.net.Uri;

import app.statussaver.FileUtil;

/**
 * The status viewer's file helper: it holds the viewer's Activity (context, set by
 * StatusViewerAction 5) and reads a status's bytes through it. The constructor's kind and flag are
 * kept as given (the viewer passes 6 and false).
 */
public final class StatusFileReader {
    public final int kind;
    public final boolean flag;
    public Context context;

    public StatusFileReader(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** The whole content behind uri, or null when it cannot be read (FileUtil.readBytes). */
    public final byte[] readBytes(Uri uri) {
        return FileUtil.readBytes(this.context, uri);
    }
}
