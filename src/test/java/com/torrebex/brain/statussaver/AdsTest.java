package com.torrebex.brain.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.appopen.log.AppOpenManager;
import app.appopen.log.ToastUtils;
import app.status.ui.ImageStatusFragment;
import app.ui.binding.FragmentLocalizationBinding;
import app.ui.binding.FragmentStatusHomeBinding;
import app.ui.binding.FragmentImageStatusBinding;
import app.ui.binding.FragmentStatusViewerBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torrebex.brain.statussaver.presentation.activities.MainActivity;
import com.torrebex.brain.statussaver.presentation.fragments.localization.LocalizationFragment;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.statusViewer.StatusViewerFragment;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's ad code against the stand-in of the Mobile Ads SDK (stubs/), from MainActivity under
 * MyApplication, online or offline as the test's input.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Rule public StandIns phone = new StandIns();

    /** MyApplication starts MobileAdsInitializer, which initialises the SDK once per process. */
    @Test
    public void startUpInitialisesMobileAdsOnce() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The initializer runs on a background coroutine (Dispatchers.IO).
        for (int i = 0; i < 100 && logged("Mobile Ads stand-in initialized") == 0; i++) {
            Thread.sleep(50);
        }
        controller.recreate();
        StandIns.idle(Duration.ofSeconds(1));
        Thread.sleep(200);
        assertEquals(1, logged("Mobile Ads stand-in initialized"));
    }

    /** The app-open ad shows once when the user comes back to the app, not when a new language recreates it. */
    @Test
    public void appOpenAdShowsOnReturnNotOnLanguageChange() {
        StandIns.online();
        ActivityController<MainActivity> controller = StandIns.launchHome();
        // The first start only loads an ad.
        assertEquals(0, shown("AppOpenAd"));

        ((FragmentStatusHomeBinding) ((StatusHomeFragment) StandIns.current(controller.get())).binding).cardGrid.cardView.performClick();
        StandIns.idle();
        FragmentLocalizationBinding picker = (FragmentLocalizationBinding) ((LocalizationFragment) StandIns.current(controller.get())).binding;
        StandIns.tile(picker.list, 7).itemView.performClick();
        picker.selectedLanguageBtn.performClick();
        StandIns.idle(Duration.ofSeconds(2));
        assertEquals("fr", controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(StandIns.current(controller.get()) instanceof StatusHomeFragment);
        assertEquals(0, shown("AppOpenAd"));

        controller.pause().stop();
        StandIns.idle(Duration.ofSeconds(1));
        controller.start().resume();
        StandIns.idle(Duration.ofSeconds(2));
        assertEquals(1, shown("AppOpenAd"));
        assertFalse(AppOpenManager.isShowingAd);
    }

    /**
     * Online, the tab loads an interstitial. A status opened twice, the second tap landing while the
     * ad is up, shows one interstitial: the second open is the skipped chance and reaches the viewer
     * at once; the first reaches it after the ad's dismissal.
     */
    @Test
    public void statusOpenedTwiceShowsOneInterstitialAndBothOpensReachTheViewer() throws Exception {
        MainActivity activity = launchWithAStatus(true);
        assertNotNull(ToastUtils.INSTANCE.interstitialAd);
        RecyclerView grid = imageGrid(activity);

        StandIns.tile(grid, 0).itemView.performClick();
        assertTrue(StandIns.current(activity) instanceof StatusHomeFragment);
        StandIns.tile(grid, 0).itemView.performClick();
        StandIns.idle(Duration.ZERO);
        assertTrue(StandIns.current(activity) instanceof StatusViewerFragment);
        StandIns.idle(Duration.ofSeconds(1));
        assertEquals(1, shown("InterstitialAd"));
        assertNull(ToastUtils.INSTANCE.interstitialAd);
        NavController nav = NavHostFragment.findNavController(StandIns.current(activity));
        assertEquals(R.id.statusSaverFragment, nav.getCurrentDestination().getId());
        assertEquals(R.id.statusSaverFragment, nav.getPreviousBackStackEntry().getDestination().getId());
    }

    /** Online, the home exit banner is loaded and kept, and the viewer's top banner fills its frame. */
    @Test
    public void bannersLoadIntoTheirFrames() throws Exception {
        MainActivity activity = launchWithAStatus(true);
        StatusHomeFragment home = (StatusHomeFragment) StandIns.current(activity);
        assertEquals(1, home.exitBanner.getChildCount());

        FragmentStatusViewerBinding viewer = openTheStatus(activity);
        assertEquals(View.VISIBLE, viewer.frame.getVisibility());
        AdView banner = (AdView) viewer.frame.getChildAt(0);
        assertEquals("Placeholder ad", ((TextView) banner.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, viewer.shimmer.getVisibility());
    }

    /** Online, home's native ad fills splash_ad_large, and does again when home is back from the viewer. */
    @Test
    public void homeNativeAdFillsItsViewsAgainAfterTheViewer() throws Exception {
        MainActivity activity = launchWithAStatus(true);
        assertNativeAdShown(activity);
        NativeAdView first = (NativeAdView) ((StatusHomeFragment) StandIns.current(activity)).binding.fragmentContainer.getChildAt(0);
        assertEquals("Open", ((TextView) first.getCallToActionView()).getText().toString());

        openTheStatus(activity);
        activity.getOnBackPressedDispatcher().onBackPressed();
        StandIns.idle(Duration.ofSeconds(1));
        assertTrue(StandIns.current(activity) instanceof StatusHomeFragment);
        assertNativeAdShown(activity);
    }

    /** Online, the splash of a first run loads the language screen's native ad, which fills native_ad_view. */
    @Test
    public void languageScreenNativeAdFillsItsViews() {
        StandIns.online();
        ActivityController<MainActivity> controller = StandIns.launchAndStart();
        FrameLayout container = ((FragmentLocalizationBinding) ((LocalizationFragment) StandIns.current(controller.get())).binding).container;
        assertEquals(View.VISIBLE, container.getVisibility());
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertEquals("Placeholder ad", ((TextView) adView.getHeadlineView()).getText().toString());
    }

    /**
     * Offline, every load fails: home shows no ad and no grey band, and a tapped status opens the
     * viewer at once, with no interstitial and its banner frame, shimmer and all, hidden.
     */
    @Test
    public void offlineNoAdShowsAndAStatusStillOpens() throws Exception {
        MainActivity activity = launchWithAStatus(false);
        FragmentStatusHomeBinding home = ((StatusHomeFragment) StandIns.current(activity)).binding;
        assertFalse(home.shimmerLayout.isShown());
        assertEquals(0, home.fragmentContainer.getChildCount());
        assertNull(ToastUtils.INSTANCE.interstitialAd);

        FragmentStatusViewerBinding viewer = openTheStatus(activity);
        assertEquals(View.GONE, viewer.frame.getVisibility());
        assertFalse(viewer.shimmer.isShown());
        assertEquals(0, shown("InterstitialAd"));
    }

    /** A later launch, online or not, with one image status in the granted folder, listed on the image tab. */
    private MainActivity launchWithAStatus(boolean online) throws Exception {
        StandIns.grantedLaterLaunch();
        phone.status("a.jpg");
        if (online) {
            StandIns.online();
        }
        MainActivity activity = StandIns.launchHome().get();
        ImageStatusFragment tab = StandIns.tab(activity, 0, ImageStatusFragment.class);
        StandIns.idleUntil(() -> tab.statusSaverAdapter.getItemCount() == 1);
        return activity;
    }

    private static RecyclerView imageGrid(MainActivity activity) {
        return ((FragmentImageStatusBinding) StandIns.tab(activity, 0, ImageStatusFragment.class).binding).recyclerView;
    }

    /** Taps the status's tile; the viewer comes, after the interstitial where one shows. */
    private static FragmentStatusViewerBinding openTheStatus(MainActivity activity) {
        StandIns.tile(imageGrid(activity), 0).itemView.performClick();
        StandIns.idle(Duration.ofSeconds(1));
        return (FragmentStatusViewerBinding) ((StatusViewerFragment) StandIns.current(activity)).binding;
    }

    private static void assertNativeAdShown(MainActivity activity) {
        FragmentStatusHomeBinding binding = ((StatusHomeFragment) StandIns.current(activity)).binding;
        assertEquals(1, binding.fragmentContainer.getChildCount());
        NativeAdView adView = (NativeAdView) binding.fragmentContainer.getChildAt(0);
        assertTrue(adView.isShown());
        assertEquals("Placeholder ad", ((TextView) adView.getHeadlineView()).getText().toString());
        assertFalse(binding.shimmerLayout.isShown());
    }

    /** How many full-screen ads of the kind the stand-in showed in this test. */
    private static int shown(String kind) {
        return logged(kind + " shown");
    }

    /** How many of the stand-in's log lines (tag "Ads") in this test start with {@code message}. */
    private static int logged(String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            if (item.msg.startsWith(message)) {
                count++;
            }
        }
        return count;
    }
}
