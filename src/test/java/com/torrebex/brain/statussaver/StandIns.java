package com.torrebex.brain.statussaver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;

import androidx.fragment.app.Fragment;

import app.ads.NativeAdHolder;
import app.ads.NativeAds;
import app.appopen.log.AppOpenManager;
import app.appopen.log.ToastUtils;
import app.di2.MobileAdsInitializer;
import app.ui.binding.FragmentSplashBinding;
import app.ui.binding.MainScreenBinding;

import com.android.externalstorage.ExternalStorageProvider;
import com.android.providers.media.MediaProvider;
import com.torrebex.brain.statussaver.presentation.activities.MainActivity;
import com.torrebex.brain.statussaver.presentation.fragments.splash.SplashFragment;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * Registers the stand-ins of Android system parts that Robolectric lacks (see README, Stand-ins),
 * for the tests and the start command, and holds the steps the tests share. Not a test.
 */
public final class StandIns {
    /** The folder grant that the storage stand-in serves (the app's saved whatsAppPermission). */
    public static final String TREE = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia";

    private StandIns() {
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("my_shared_preferences", Context.MODE_PRIVATE);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the navigation host shows. */
    public static Fragment current(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A later launch (onboarding done): MainActivity, the splash's Start and its delay, then home. */
    public static ActivityController<MainActivity> launchHome() {
        prefs().edit().putBoolean("is_first_launch", false).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ((FragmentSplashBinding) ((SplashFragment) current(controller.get())).binding).startButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        idle();
        if (!(current(controller.get()) instanceof StatusHomeFragment)) {
            throw new AssertionError("the splash did not lead home");
        }
        return controller;
    }

    /** Taps tab {@code index} of the home screen and returns its page. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(MainActivity activity, int index, Class<T> type) {
        StatusHomeFragment home = (StatusHomeFragment) current(activity);
        ((MainScreenBinding) home.binding).tabs.getTabAt(index).select();
        idle();
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return (T) page;
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /**
     * Lets time pass on the main looper until {@code done} holds (the app loads on background
     * threads and refreshes its lists after a delay).
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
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
