package com.torrebex.brain.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdHolder;
import app.ads.NativeAds;
import app.appopen.log.AppOpenManager;
import app.appopen.log.ToastUtils;
import app.status.ui.ImageStatusFragment;
import app.statussaver.FileUtil;
import app.ui.binding.FragmentSplashBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.RecyclerPanelBinding;
import app.ui.binding.ShimmerListBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torrebex.brain.statussaver.presentation.activities.MainActivity;
import com.torrebex.brain.statussaver.presentation.fragments.localization.LocalizationFragment;
import com.torrebex.brain.statussaver.presentation.fragments.splash.SplashFragment;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.statusViewer.StatusViewerFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import model.StatusItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Issue 11: the app's ad code against the stand-in of the Mobile Ads SDK (stubs/), from MainActivity
 * under MyApplication. The home screen is reached by the splash's own "later launch" action
 * (isnotFirstStartFragment; the splash's start button is issue 4's), with the folder grant in the
 * preferences (issue 6).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private Context context;
    private ActivityController<MainActivity> controller;
    private NavHostFragment host;

    /** A class's tests share one JVM, so the app's process-wide ad state is put back as a fresh process has it. */
    @Before
    public void freshProcess() throws Exception {
        context = RuntimeEnvironment.getApplication();
        StandIns.freshAdState();
        FileUtil.copyCount = 0;
    }

    /** Job 1: MyApplication starts MobileAdsInitializer, which initialises the SDK once. */
    @Test
    public void startUpInitialisesMobileAdsOnce() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The initializer runs on a background coroutine (Dispatchers.IO).
        for (int i = 0; i < 100 && initialized() == 0; i++) {
            Thread.sleep(50);
        }
        controller.recreate();
        idle(Duration.ofSeconds(1));
        Thread.sleep(200);
        // Once per process: the recreated activity starts no second initialization.
        assertEquals(1, initialized());
    }

    /** Job 2: AppOpenManager shows the app-open ad once when the app comes back to the foreground. */
    @Test
    public void appOpenAdShowsOnceOnReturnToForeground() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppOpenManager manager = ((MyApplication) context).appOpenManager;
        assertNotNull(manager);
        // First start: no ad is held yet, so onActivityStartCoroutine only loads one.
        idle(Duration.ofSeconds(1));
        assertEquals(0, shown("AppOpenAd"));
        assertEquals(controller.get(), manager.getCurrentActivity());

        controller.pause().stop();
        idle(Duration.ofSeconds(1));
        controller.start().resume();
        idle(Duration.ofSeconds(2));
        assertEquals(1, shown("AppOpenAd"));
        // Dismissed: the interstitials may show again, and nothing shows a second time.
        assertFalse(AppOpenManager.isShowingAd);
        idle(Duration.ofSeconds(2));
        assertEquals(1, shown("AppOpenAd"));
    }

    /**
     * Job 3: the tab loads an interstitial (f_2.o). A status opened twice, the second tap landing
     * while the ad is up, shows one interstitial: the second open is the skipped chance and reaches
     * the viewer at once; the first reaches it after the ad's dismissal.
     */
    @Test
    public void statusOpenedTwiceShowsOneInterstitialAndBothOpensReachTheViewer() throws Exception {
        launchHome(false);
        assertNotNull(ToastUtils.INSTANCE.interstitialAd);
        putStatus();

        tapFirstTile();
        assertTrue(current() instanceof StatusHomeFragment);
        tapFirstTile();
        // The skipped second open is in the viewer at once; the first waits for the dismissal.
        idle(Duration.ZERO);
        assertTrue(current() instanceof StatusViewerFragment);
        idle(Duration.ofSeconds(1));
        assertEquals(1, shown("InterstitialAd"));
        assertNull(ToastUtils.INSTANCE.interstitialAd);
        NavController nav = NavHostFragment.findNavController(current());
        assertEquals(R.id.statusSaverFragment, nav.getCurrentDestination().getId());
        assertEquals(R.id.statusSaverFragment, nav.getPreviousBackStackEntry().getDestination().getId());
    }

    /** Job 4: the home exit banner is loaded and kept; the viewer's top banner fills its frame. */
    @Test
    public void bannersLoadIntoTheirFrames() throws Exception {
        launchHome(false);
        StatusHomeFragment home = (StatusHomeFragment) current();
        assertNotNull(home.adapter);
        assertEquals(1, home.adapter.getChildCount());

        StatusItem item = putStatus();
        imageTab().openFileAt(item.path, 0);
        idle(Duration.ofSeconds(1));
        ShimmerListBinding viewer = (ShimmerListBinding) ((StatusViewerFragment) current()).binding;
        assertEquals(View.VISIBLE, viewer.frame.getVisibility());
        assertEquals(1, viewer.frame.getChildCount());
        AdView banner = (AdView) viewer.frame.getChildAt(0);
        assertEquals("Placeholder ad", ((TextView) banner.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, viewer.shimmer.getVisibility());
    }

    /** Job 5: online, the home screen loads its native ad and fills splash_ad_large with it. */
    @Test
    public void homeNativeAdFillsItsViews() {
        launchHome(true);
        assertNotNull(NativeAdHolder.nativeAd);
        MainScreenBinding binding = ((StatusHomeFragment) current()).binding;
        FrameLayout container = binding.fragmentContainer;
        assertEquals(1, container.getChildCount());
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertTrue(adView.isShown());
        assertEquals("Placeholder ad", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("Open", ((TextView) adView.getCallToActionView()).getText().toString());
        assertEquals(View.GONE, binding.shimmerLayout.getVisibility());
    }

    /** Job 5: online, the splash loads the language screen's native ad, which fills native_ad_view. */
    @Test
    public void languageScreenNativeAdFillsItsViews() {
        goOnline();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        host = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        idle(Duration.ofMillis(100));
        ((FragmentSplashBinding) ((SplashFragment) current()).binding).startButton.performClick();
        idle(Duration.ofSeconds(9));
        assertNotNull(NativeAds.languageNativeAd);
        FrameLayout container = ((ListScreenBinding) ((LocalizationFragment) current()).binding).container;
        assertEquals(View.VISIBLE, container.getVisibility());
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertEquals("Placeholder ad", ((TextView) adView.getHeadlineView()).getText().toString());
    }

    private void launchHome(boolean online) {
        context.getSharedPreferences("my_shared_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("is_first_launch", false)
                .putString("whatsAppPermission", StandIns.TREE)
                .commit();
        if (online) {
            goOnline();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        host = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        idle(Duration.ofMillis(100));
        NavHostFragment.findNavController(current()).navigate(R.id.isnotFirstStartFragment);
        idle(Duration.ofSeconds(2));
        assertTrue(current() instanceof StatusHomeFragment);
    }

    private void goOnline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** One image status in the image tab's list (the list that issue 7's loading fills). */
    private StatusItem putStatus() throws Exception {
        File file = new File(context.getFilesDir(), "status1.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        StatusItem item = new StatusItem(file.getPath(), file.getName(), false);
        ArrayList<StatusItem> list = new ArrayList<>();
        list.add(item);
        ((StatusHomeFragment) current()).getViewModel().statuses.setValue(list);
        idle(Duration.ofMillis(100));
        return item;
    }

    /** Taps the first tile of the image tab's grid (app.media.ClickListener 1). */
    private void tapFirstTile() {
        RecyclerView grid = ((RecyclerPanelBinding) imageTab().binding).recyclerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private ImageStatusFragment imageTab() {
        for (Fragment fragment : current().getChildFragmentManager().getFragments()) {
            if (fragment instanceof ImageStatusFragment) {
                return (ImageStatusFragment) fragment;
            }
        }
        throw new AssertionError("no image tab");
    }

    private Fragment current() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** How many times the stand-in's MobileAds.initialize was called in this test. */
    private static int initialized() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            if (item.msg.equals("Mobile Ads stand-in initialized")) {
                count++;
            }
        }
        return count;
    }

    /** How many full-screen ads of the kind the stand-in showed in this test. */
    private static int shown(String kind) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            if (item.msg.startsWith(kind + " shown")) {
                count++;
            }
        }
        return count;
    }
}
