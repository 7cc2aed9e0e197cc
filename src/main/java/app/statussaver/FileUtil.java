/*
 * Static helpers for saving status media. copyFile copies a file into a fixed folder under shared
 * Movies or Pictures storage through file channels, and it logs and swallows any Exception.
 * readBytes loads a content URI into memory in 1024-byte reads and returns null on failure.
 */
package app.statussaver;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.channels.FileChannel;

import runtime.Intrinsics;
import kotlin.io.CloseableKt;

public abstract class FileUtil {
    public static int copyCount = 0;
    public static boolean copyFailed = false;
    public static final WhatsAppVariant source = WhatsAppVariant.SELF;

    public static void copyFile(File file, String folder, boolean isVideo) {
        Intrinsics.checkNotNullParameter("folder", folder);
        String copyTag = "copyFile";
        Log.d(copyTag, "copyFile: " + file);
        // Videos go under Movies and other files under Pictures, with folder appended: folder "A"
        // with isVideo true gives /storage/emulated/0/Movies/Save Status/A.
        File targetDir = isVideo ? new File("/storage/emulated/0/Movies/Save Status/" + folder) : new File("/storage/emulated/0/Pictures/Save Status/" + folder);
        if (!targetDir.exists()) {
            // The mkdirs result is only logged; if the folder is still missing, opening the output
            // stream throws and the catch below logs it.
            boolean created = targetDir.mkdirs();
            Log.d(copyTag, "Directories created: " + created);
        }
        // The copy keeps the source file's name, and an existing file at that path is overwritten.
        String absolutePath = new File(targetDir, file.getName()).getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue("getAbsolutePath(...)", absolutePath);
        try {
            FileChannel sourceChannel = new FileInputStream(file).getChannel();
            try {
                FileChannel targetChannel = new FileOutputStream(absolutePath).getChannel();
                try {
                    sourceChannel.transferTo(0L, sourceChannel.size(), targetChannel);
                    Log.d(copyTag, "File copied successfully to " + absolutePath);
                } catch (Throwable error) {
                    // close the target channel, keeping the original failure
                    CloseableKt.closeFinally(targetChannel, error);
                    throw error;
                }
                CloseableKt.closeFinally(targetChannel, null);
            } catch (Throwable error) {
                CloseableKt.closeFinally(sourceChannel, error);
                throw error;
            }
            // Reached only when the copy and the target close both succeeded; the inner channel is
            // always closed before the outer one.
            CloseableKt.closeFinally(sourceChannel, null);
        } catch (Exception e) {
            String logTag = "FileUtil";
            Log.d(logTag, "copyFile: " + e.getMessage());
            Log.d(logTag, "copy Cause: " + e.getCause());
        }
    }

    public static byte[] readBytes(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter("context", context);
        try {
            Log.d("downloadLay", "readBytes: " + uri);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // try-with-resources closes the stream on every path; a null stream is not closed.
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                byte[] buffer = new byte[1024];
                // A null stream yields an empty array rather than null.
                if (inputStream != null) {
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(buffer, 0, read);
                    }
                }
            }
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            Log.d("downloadLay", "Exception: " + e);
            return null;
        }
    }
}
