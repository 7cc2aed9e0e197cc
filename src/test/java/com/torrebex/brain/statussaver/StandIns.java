package com.torrebex.brain.statussaver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Process;
import android.os.storage.StorageManager;

import app.ads.NativeAdHolder;
import app.ads.NativeAds;
import app.appopen.log.AppOpenManager;
import app.appopen.log.ToastUtils;
import app.di2.MobileAdsInitializer;

import com.android.externalstorage.ExternalStorageProvider;
import com.android.providers.media.MediaProvider;

import java.io.File;
import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * Registers the stand-ins of Android system parts that Robolectric lacks (see README, Stand-ins),
 * for the tests and the start command. Not a test.
 */
public final class StandIns {
    /** The folder grant that the storage stand-in serves (the app's saved whatsAppPermission). */
    public static final String TREE = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia";

    private StandIns() {
    }

    /** A later launch with the folder grant saved and the media read permissions granted. */
    public static void grantedLaterLaunch() {
        RuntimeEnvironment.getApplication().getSharedPreferences("my_shared_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("is_first_launch", false).putString("whatsAppPermission", TREE).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
    }

    /**
     * The app's process-wide ad state (statics) as a fresh process has it. f_2's private load flag
     * stays set when a test ends while a load is pending, so it is cleared by reflection, as is
     * MobileAdsInitializer's once-per-process flag (the stand-in logs each initialize per test).
     */
    public static void freshAdState() throws Exception {
        ToastUtils.INSTANCE.interstitialAd = null;
        com.bumptech.glide.f_2.c = 0;
        com.bumptech.glide.f_2.b = false;
        com.bumptech.glide.f_2.e = false;
        Field loading = com.bumptech.glide.f_2.class.getDeclaredField("loading");
        loading.setAccessible(true);
        loading.setBoolean(null, false);
        Field initializing = MobileAdsInitializer.class.getDeclaredField("initializing");
        initializing.setAccessible(true);
        initializing.setBoolean(null, false);
        AppOpenManager.isShowingAd = false;
        NativeAdHolder.nativeAd = null;
        NativeAds.languageNativeAd = null;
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
