package app.status;

import model.StatusItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Utility for scanning status directories on the filesystem and populating
 * provided result lists.
 *
 * <p>This scanner is intended for environments where status files are
 * available as local files (for example on devices running Android API
 * levels that allow direct file access). The {@link
 * #scanFolder(StatusFolderScanner, String, ArrayList, ArrayList, ArrayList)} helper
 * enumerates files in a directory, identifies images (.jpg/.jpeg/.png) and videos
 * (.mp4) and appends corresponding {@link StatusItem} entries to the
 * supplied lists.</p>
 */
public final class StatusFolderScanner {

    /**
     * Appends to the given lists without clearing them. A missing or unreadable directory makes
     * listFiles() return null, and nothing is added.
     */
    public static final void scanFolder(StatusFolderScanner statusFolderScanner, String directory, ArrayList images, ArrayList videos, ArrayList allFiles) {
        // Throws NullPointerException when the scanner argument is null.
        statusFolderScanner.getClass();
        File[] files = new File(directory).listFiles();
        if (files != null) {
            // Oldest first within this one directory. Callers scanning several directories get
            // per-directory order unless they sort again.
            Arrays.sort(files, Comparator.comparingLong(new ModifiedTimeKey(0)));
            for (File file : files) {
                String name = file.getName();
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                    String absolutePath = file.getAbsolutePath();
                    StatusItem statusItem = new StatusItem(absolutePath, name, false);
                    images.add(statusItem);
                    allFiles.add(statusItem);
                }
                if (name.endsWith(".mp4")) {
                    String absolutePath2 = file.getAbsolutePath();
                    StatusItem statusItem2 = new StatusItem(absolutePath2, name, false);
                    videos.add(statusItem2);
                    allFiles.add(statusItem2);
                }
            }
        }
    }
}
