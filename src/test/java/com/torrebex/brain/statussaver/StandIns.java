package com.torrebex.brain.statussaver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdHolder;
import app.ads.NativeAds;
import app.appopen.log.AppOpenManager;
import app.appopen.log.ToastUtils;
import app.di.MobileAdsInitializer;
import app.statussaver.FileUtil;
import app.ui.binding.FragmentSplashBinding;
import app.ui.binding.FragmentStatusHomeBinding;

import com.android.externalstorage.ExternalStorageProvider;
import com.android.providers.media.MediaProvider;
import com.torrebex.brain.statussaver.presentation.activities.MainActivity;
import com.torrebex.brain.statussaver.presentation.fragments.splash.SplashFragment;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import model.StatusItem;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.StorageVolumeBuilder;

import statussaver.StatusAdapter;

/**
 * Registers the stand-ins of Android system parts that Robolectric lacks (see README, Stand-ins),
 * for the tests and the start command, and holds the steps the tests share. Not a test.
 *
 * As a rule of a test class, it is the phone a test starts on: the storage stand-in on a fresh
 * folder, the MediaStore stand-in on {@link #PHONE}, the app's process-wide statics as a new process
 * has them; after the test, the files this run saved are removed from the Save Status folders.
 */
public final class StandIns extends ExternalResource {
    /** The folder grant that the storage stand-in serves (the app's saved whatsAppPermission). */
    public static final String TREE = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia";
    /** The phone's shared storage, where the app's fixed paths point. */
    public static final File PHONE = new File("/storage/emulated/0");
    public static final File SAVED_IMAGES = new File(PHONE, "Pictures/Save Status/WhatsApp");
    public static final File SAVED_VIDEOS = new File(PHONE, "Movies/Save Status/WhatsApp");

    private final TemporaryFolder storage = new TemporaryFolder();
    /** Starts this run's file names, so that what it saves is told apart from other files and removed. */
    public final String tag = "t" + UUID.randomUUID().toString().substring(0, 8) + "_";
    /** Later than anything other runs leave, so that this run's files are the newest. */
    private long clock = System.currentTimeMillis() + 3_650L * 24 * 3600 * 1000;

    @Override
    protected void before() throws Throwable {
        storage.create();
        registerStorage(storage.getRoot());
        registerMediaStore(PHONE);
        freshAdState();
        FileUtil.copyCount = 0;
    }

    @Override
    protected void after() {
        for (File folder : new File[] {SAVED_IMAGES, SAVED_VIDEOS}) {
            File[] files = folder.listFiles();
            for (File file : files == null ? new File[0] : files) {
                if (file.getName().startsWith(tag)) {
                    file.delete();
                }
            }
        }
        storage.delete();
    }

    /** The root of the storage stand-in (the phone's Android/media lies under it). */
    public File root() {
        return storage.getRoot();
    }

    /** A status in WhatsApp's .Statuses folder of the granted tree. */
    public File status(String name) throws IOException {
        return put(new File(root(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses"), name);
    }

    /** A file of this run in its Save Status folder, as the app saves it. */
    public File saved(String name) throws IOException {
        return put(name.endsWith(".mp4") ? SAVED_VIDEOS : SAVED_IMAGES, tag + name);
    }

    /** Writes a file holding its name's bytes, newer than every file put before it. */
    public File put(File folder, String name) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        Files.write(file.toPath(), name.getBytes());
        clock += 60_000L;
        if (!file.setLastModified(clock)) {
            throw new IOException("cannot date " + file);
        }
        return file;
    }

    /** The names of the listed statuses or saved files (none while the list is not loaded). */
    public static List<String> names(Object items) {
        List<String> names = new ArrayList<>();
        for (Object item : items == null ? List.of() : (List<?>) items) {
            names.add(((StatusItem) item).name);
        }
        return names;
    }

    /** The names of this run's files among the listed ones, without the tag. */
    public List<String> ours(Object items) {
        List<String> mine = new ArrayList<>();
        for (String name : names(items)) {
            if (name.startsWith(tag)) {
                mine.add(name.substring(tag.length()));
            }
        }
        return mine;
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("my_shared_preferences", Context.MODE_PRIVATE);
    }

    /** A later launch with the folder grant saved and the media read permissions granted. */
    public static void grantedLaterLaunch() {
        prefs().edit().putBoolean("is_first_launch", false).putString("whatsAppPermission", TREE).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
    }

    /** The active network has internet (Robolectric's default network has none: offline). */
    public static void online() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets {@code duration} pass on the main looper. */
    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Lets time pass on the main looper until {@code done} holds (the app loads on background
     * threads and refreshes its lists after a delay).
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(Duration.ofMillis(10));
        }
    }

    /** The screen the navigation host shows. */
    public static Fragment current(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** MainActivity, its splash's Start and the delay after it. */
    public static ActivityController<MainActivity> launchAndStart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ((FragmentSplashBinding) ((SplashFragment) current(controller.get())).binding).startButton.performClick();
        idle(Duration.ofSeconds(9));
        idle();
        return controller;
    }

    /** A later launch (onboarding done): MainActivity, the splash's Start and its delay, then home. */
    public static ActivityController<MainActivity> launchHome() {
        prefs().edit().putBoolean("is_first_launch", false).commit();
        ActivityController<MainActivity> controller = launchAndStart();
        if (!(current(controller.get()) instanceof StatusHomeFragment)) {
            throw new AssertionError("the splash did not lead home");
        }
        return controller;
    }

    /** Taps tab {@code index} of the home screen and returns its page. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(MainActivity activity, int index, Class<T> type) {
        StatusHomeFragment home = (StatusHomeFragment) current(activity);
        ((FragmentStatusHomeBinding) home.binding).tabs.getTabAt(index).select();
        idle();
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return (T) page;
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The grid's tile at {@code position}, after a layout pass of its window (as the next frame does). */
    public static RecyclerView.ViewHolder tile(RecyclerView grid, int position) {
        View root = grid.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return grid.findViewHolderForAdapterPosition(position);
    }

    /** The grid's tile of the file named {@code name}, after a layout pass. */
    public static RecyclerView.ViewHolder tile(RecyclerView grid, String name) {
        int position = names(((StatusAdapter) grid.getAdapter()).items).indexOf(name);
        if (position < 0) {
            throw new AssertionError("not listed: " + name);
        }
        return tile(grid, position);
    }

    /**
     * The app's process-wide ad state (statics) as a fresh process has it, the splash's start-up
     * loader (StartupState) among it. InterstitialAds' private load flag
     * stays set when a test ends while a load is pending, so it is cleared by reflection, as is
     * MobileAdsInitializer's once-per-process flag (the stand-in logs each initialize per test).
     */
    public static void freshAdState() throws Exception {
        ToastUtils.INSTANCE.interstitialAd = null;
        app.appopen.log.InterstitialAds.adCounter = 0;
        app.appopen.log.InterstitialAds.interstitialShowing = false;
        app.appopen.log.InterstitialAds.hideSplashViews = false;
        Field loading = app.appopen.log.InterstitialAds.class.getDeclaredField("loading");
        loading.setAccessible(true);
        loading.setBoolean(null, false);
        Field initializing = MobileAdsInitializer.class.getDeclaredField("initializing");
        initializing.setAccessible(true);
        initializing.setBoolean(null, false);
        AppOpenManager.isShowingAd = false;
        NativeAdHolder.nativeAd = null;
        NativeAds.languageNativeAd = null;
        app.splash.StartupState.instance = null;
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
