/*
 * A zero-argument function that saves an in-memory byte array as a new media entry through the
 * MediaStore. invoke inserts a row with the file name, a MIME type and a relative path: video/mp4
 * under Movies or image/jpeg under Pictures. It then opens the new URI and writes all the bytes.
 * All inputs are fixed in the constructor, so the task can be built now and invoked later. Any
 * failure is rethrown unchanged through sneakyThrow.
 */
package app.statussaver;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.OutputStream;

import runtime.Intrinsics;
import app.statussaver.util.StatusUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveStatusFileTask extends Lambda<Unit> implements Function0<Unit> {
    public final Context context;
    public final byte[] data;
    public final String fileName;
    public final boolean isVideo;

    public SaveStatusFileTask(byte[] data, Context context, String fileName, boolean isVideo) {
        // Arity 0, matching Function0.
        super(0);
        this.data = data;
        this.context = context;
        this.fileName = fileName;
        this.isVideo = isVideo;
    }

    @Override
    public Unit invoke() {
        try {
            OutputStream outputStream;
            boolean saveAsVideo = this.isVideo;
            Context context = this.context;
            Log.d("downloadLay", "createFile");
            byte[] bytes = this.data;
            // Null data skips the insert entirely, and the task still returns Unit.INSTANCE.
            if (bytes != null) {
                ContentResolver contentResolver =context.getContentResolver();
                Intrinsics.checkNotNullExpressionValue("getContentResolver(...)", contentResolver);
                Uri uri = null;
                ContentValues contentValues = new ContentValues();
                // These keys are the MediaStore display name, MIME type and relative path columns.
                contentValues.put("_display_name", this.fileName);
                if (saveAsVideo) {
                    contentValues.put("mime_type", "video/mp4");
                    // With a folder name F, the path is Movies/Save Status/F.
                    contentValues.put("relative_path", Environment.DIRECTORY_MOVIES + "/Save Status/" + StatusUtils.getWhatsAppFolderName());
                    uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                } else {
                    contentValues.put("mime_type", "image/jpeg");
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/Save Status/" + StatusUtils.getWhatsAppFolderName());
                    uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                }
                Log.d("downloadLay", "createFile: " + uri);
                // A null URI or a null stream skips the write, and the method still returns
                // normally.
                if (uri != null && (outputStream = contentResolver.openOutputStream(uri)) != null) {
                    // Closed in finally, so a failed write does not leave the stream open.
                    try {
                        outputStream.write(bytes);
                    } finally {
                        outputStream.close();
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this outer throw never runs; it only meets Java's rule
            // that the catch must end in a return or a throw.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and never
        // wrapped.
        throw (T) throwable;
    }
}
