package repository;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import app.status.StatusFileScanTask;
import app.status.StatusFolderScanner;
import app.status.StatusLoadTask;

import com.torrebex.brain.statussaver.MyApplication;

/**
 * Reads the statuses the phone holds (StatusLoadTask: the granted tree from API 30, the status
 * folders before) and the files saved under Save Status (StatusFileScanTask). Runs on the
 * caller's thread.
 */
public final class StatusRepository {
    public final StatusFolderScanner scanner;

    public StatusRepository(StatusFolderScanner scanner) {
        this.scanner = scanner;
    }

    /**
     * Fills images and videos with the statuses of both WhatsApp variants; allFiles gets every
     * status only below API 30.
     */
    public final void loadStatuses(ArrayList images, ArrayList videos, ArrayList allFiles) {
        Context context = MyApplication.instance;
        SharedPreferences preferences = context.getSharedPreferences("my_shared_preferences", Context.MODE_PRIVATE);
        new StatusLoadTask(preferences, context, this.scanner, images, videos, allFiles).invoke();
    }

    /**
     * Fills the lists with the files saved under Pictures and Movies "Save Status".
     */
    public final void loadSavedFiles(ArrayList images, ArrayList allFiles, ArrayList videos) {
        new StatusFileScanTask(images, allFiles, videos).invoke();
    }
}
