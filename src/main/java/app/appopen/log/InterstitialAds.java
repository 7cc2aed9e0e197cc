package app.appopen.log;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;

/**
 * The app's interstitial ad: its state and the load and show steps. The loaded interstitial is held
 * in ToastUtils.INSTANCE.interstitialAd.
 */
public final class InterstitialAds {
    /**
     * Interstitial counter. showInterstitialAd raises it to 1 when it shows an ad, and the next
     * isShowInterstitialAd() call resets it to 0 and answers false, so an interstitial shows on
     * every other chance. Callers reset it to 0 after a finished download or a closed viewer.
     */
    public static int adCounter;
    /** Set when an interstitial is shown and cleared on its dismissal; the app-open ad waits for it. */
    public static boolean interstitialShowing;
    /** Read by the splash: while it is true the splash views are not made visible. */
    public static boolean hideSplashViews;
    /** True while an interstitial load is under way, so loadInterstitialAd does not start a second one. */
    private static boolean loading;

    private InterstitialAds() {
    }

    /** Whether the next action should go through an interstitial (see adCounter). */
    public static boolean isShowInterstitialAd() {
        ToastUtils toastUtils = ToastUtils.INSTANCE;
        Log.i("AppStatusPreviewInterstitialAd", "isShowInterstitialAd: " + adCounter);
        boolean showAd;
        if (adCounter > 0) {
            adCounter = 0;
            showAd = false;
        } else {
            showAd = toastUtils.interstitialAd != null && !AppOpenManager.isShowingAd;
        }
        Log.i("AppStatusPreviewInterstitialAd", "isShowInterstitialAd: returnValue: " + showAd);
        return showAd;
    }

    /**
     * Shows the held interstitial and runs the callback once it is dismissed (through
     * InterstitialDismissCallback). Without an ad that can show now, the callback runs at once.
     */
    public static void showInterstitialAd(Activity activity, Function0<?> callback) {
        ToastUtils toastUtils = ToastUtils.INSTANCE;
        Log.i("AppStatusPreviewInterstitialAd", "showInterstitialAd: adCounter: " + adCounter + ", adInstance: " + toastUtils.interstitialAd);
        int counter = adCounter;
        if (counter > 0) {
            adCounter = counter - 1;
            callback.invoke();
            return;
        }
        InterstitialAd interstitialAd = toastUtils.interstitialAd;
        if (interstitialAd != null && !AppOpenManager.isShowingAd) {
            adCounter = counter + 1;
            interstitialAd.show(activity);
            interstitialShowing = true;
            interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(callback, 3));
        } else {
            toastUtils.interstitialAd = null;
            callback.invoke();
        }
    }

    /** Loads an interstitial for the ad unit into ToastUtils.INSTANCE, unless one is held or loading. */
    public static void loadInterstitialAd(Activity activity, String adUnitId) {
        ToastUtils toastUtils = ToastUtils.INSTANCE;
        if (toastUtils.interstitialAd != null || loading) {
            return;
        }
        loading = true;
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                loading = false;
                toastUtils.interstitialAd = interstitialAd;
                Log.i("AppStatusPreviewInterstitialAd", "onAdLoaded: " + interstitialAd.getAdUnitId());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loading = false;
                toastUtils.interstitialAd = null;
                Log.i("AppStatusPreviewInterstitialAd", "onAdFailedToLoad: " + error.getMessage());
            }
        });
    }
}
