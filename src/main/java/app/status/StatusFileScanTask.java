package app.status;

import android.util.Log;

import model.StatusItem;
import app.statussaver.util.StatusUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A {@link Function0} implementation that scans the local "Save Status" folders for
 * saved WhatsApp status files and populates the provided lists
 * with {@link StatusItem} entries for images and videos.
 *
 * <p>This class is intended to be used when scanning app-managed directories under
 * {@code Pictures/Save Status} and {@code Movies/Save Status}. The constructor
 * expects lists for images, all files and videos; the implementation will add
 * appropriate {@link StatusItem} objects to the respective lists.</p>
 */
public final class StatusFileScanTask extends Lambda implements Function0 {
    public final ArrayList allFiles;
    public final ArrayList imageFiles;
    public final ArrayList videoFiles;

    public StatusFileScanTask(ArrayList imageFiles, ArrayList allFiles, ArrayList videoFiles) {
        super(0);
        this.imageFiles = imageFiles;
        this.allFiles = allFiles;
        this.videoFiles = videoFiles;
    }

    @Override
    public final Object invoke() {
        StringBuilder picturesPath = new StringBuilder("/storage/emulated/0/Pictures/Save Status/");
        String whatsAppFolderName = StatusUtils.getWhatsAppFolderName();
        picturesPath.append(whatsAppFolderName);
        picturesPath.append("/");
        File picturesFolder = new File(picturesPath.toString());
        StringBuilder moviesPath = new StringBuilder("/storage/emulated/0/Movies/Save Status/");
        String whatsAppFolderName2 = StatusUtils.getWhatsAppFolderName();
        moviesPath.append(whatsAppFolderName2);
        moviesPath.append("/");
        File moviesFolder = new File(moviesPath.toString());
        // Movie files occupy indices 0..m-1 and pictures follow, so the merged array holds every
        // entry of whichever listings are non-null.
        File[] files = picturesFolder.listFiles();
        File[] pictureFiles = picturesFolder.listFiles();
        File[] movieFiles = moviesFolder.listFiles();
        // Size of the merged array: with 3 movies and 2 pictures it is 5; with pictures only (4)
        // it is 4; with both listings null it is 0.
        File[] mergedFiles = new File[((movieFiles == null || pictureFiles == null) ? movieFiles != null ? movieFiles.length : pictureFiles != null ? pictureFiles.length : 0 : movieFiles.length + pictureFiles.length)];
        if (movieFiles != null && pictureFiles != null) {
            for (int index = 0; index < movieFiles.length; index++) {
                mergedFiles[index] = movieFiles[index];
            }
            int length = movieFiles.length;
            int index = 0;
            while (index < pictureFiles.length) {
                Log.d("getALLStatuses", "getALLStatuses: " + index);
                mergedFiles[length] = pictureFiles[index];
                index++;
                length++;
            }
            files = mergedFiles;
        } else if (pictureFiles != null) {
            files = pictureFiles;
        } else if (movieFiles != null) {
            files = movieFiles;
        }
        if (files != null) {
            // Newest first by last-modified time. Arrays.sort on objects is stable, so files with
            // equal times keep the movies-then-pictures order. Missing files report 0 and sort
            // last.
            Arrays.sort(files, Comparator.comparingLong(new ModifiedTimeKey(1)).reversed());
        }
        if (files != null) {
            // Names with other extensions are ignored. Each matching file is added once to
            // allFiles and once to its type list.
            for (File statusFile : files) {
                String name = statusFile.getName();
                boolean isJpg = name.endsWith(".jpg");
                ArrayList imageList = this.imageFiles;
                ArrayList allList = this.allFiles;
                if (isJpg || name.endsWith(".jpeg") || name.endsWith(".png")) {
                    String absolutePath = statusFile.getAbsolutePath();
                    StatusItem statusItem = new StatusItem(absolutePath, name, false);
                    imageList.add(statusItem);
                    allList.add(statusItem);
                    Log.d("whatsAppStatus", "ImagePath: " + statusFile);
                }
                if (name.endsWith(".mp4")) {
                    String absolutePath2 = statusFile.getAbsolutePath();
                    StatusItem statusItem2 = new StatusItem(absolutePath2, name, false);
                    this.videoFiles.add(statusItem2);
                    allList.add(statusItem2);
                    Log.d("allVideosFiles", "VideoPath: " + statusFile);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
