package com.torrebex.brain.statussaver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Process;
import android.os.storage.StorageManager;

import com.android.externalstorage.ExternalStorageProvider;
import com.android.providers.media.MediaProvider;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * Registers the stand-ins of Android system parts that Robolectric lacks (see README, Stand-ins),
 * for the tests and the start command. Not a test.
 */
public final class StandIns {
    private StandIns() {
    }

    /**
     * The external-storage documents provider serving {@code root} as the primary volume, and that
     * volume in the StorageManager (the document-tree picker intent is built from it).
     */
    public static void registerStorage(File root) {
        ExternalStorageProvider.root = root;
        Robolectric.buildContentProvider(ExternalStorageProvider.class).create(ExternalStorageProvider.providerInfo());
        StorageManager storageManager = (StorageManager) RuntimeEnvironment.getApplication().getSystemService(Context.STORAGE_SERVICE);
        shadowOf(storageManager).resetStorageVolumeList();
        shadowOf(storageManager).addStorageVolume(
            new StorageVolumeBuilder("emulated;0", root, "Internal shared storage", Process.myUserHandle(), "mounted")
                .setIsPrimary(true)
                .setIsEmulated(true)
                .build());
    }

    /**
     * The MediaStore provider (authority "media"), writing each inserted row's bytes to
     * {@code root}/relative_path/_display_name.
     */
    public static void registerMediaStore(File root) {
        MediaProvider.root = root;
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaProvider.providerInfo());
    }
}
