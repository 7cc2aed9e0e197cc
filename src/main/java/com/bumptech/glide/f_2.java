package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.core.graphics.TypefaceCompatUtil;

import app.appopen.log.AppOpenManager;
import app.appopen.log.ToastUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.nio.MappedByteBuffer;

import kotlin.jvm.functions.Function0;

/**
 * Static helpers that R8 merged into one class: the app's interstitial state and helpers (c, b, e,
 * n, u, o) and emoji2's font-file mapping (q). The loaded interstitial is held in
 * ToastUtils.INSTANCE.interstitialAd.
 */
public final class f_2 {
    /**
     * Interstitial counter. u raises it to 1 when it shows an ad, and the next n() call resets it to
     * 0 and answers false, so an interstitial shows on every other chance. Callers reset it to 0
     * after a finished download or a closed viewer.
     */
    public static int c;
    /** Set when an interstitial is shown and cleared on its dismissal; the app-open ad waits for it. */
    public static boolean b;
    /** Read by the splash: while it is true the splash views are not made visible. */
    public static boolean e;
    /** True while an interstitial load is under way, so o does not start a second one. */
    private static boolean loading;

    private f_2() {
    }

    /** Whether the next action should go through an interstitial (see c). */
    public static boolean n() {
        ToastUtils toastUtils = ToastUtils.INSTANCE;
        Log.i("AppStatusPreviewInterstitialAd", "isShowInterstitialAd: " + c);
        boolean showAd;
        if (c > 0) {
            c = 0;
            showAd = false;
        } else {
            showAd = toastUtils.interstitialAd != null && !AppOpenManager.isShowingAd;
        }
        Log.i("AppStatusPreviewInterstitialAd", "isShowInterstitialAd: returnValue: " + showAd);
        return showAd;
    }

    /**
     * Shows the held interstitial and runs the callback once it is dismissed (through
     * com.google.ads.mediation.d_2). Without an ad that can show now, the callback runs at once.
     */
    public static void u(Activity activity, Function0<?> callback) {
        ToastUtils toastUtils = ToastUtils.INSTANCE;
        Log.i("AppStatusPreviewInterstitialAd", "showInterstitialAd: adCounter: " + c + ", adInstance: " + toastUtils.interstitialAd);
        int counter = c;
        if (counter > 0) {
            c = counter - 1;
            callback.invoke();
            return;
        }
        InterstitialAd interstitialAd = toastUtils.interstitialAd;
        if (interstitialAd != null && !AppOpenManager.isShowingAd) {
            c = counter + 1;
            interstitialAd.show(activity);
            b = true;
            interstitialAd.setFullScreenContentCallback(new com.google.ads.mediation.d_2(callback, 3));
        } else {
            toastUtils.interstitialAd = null;
            callback.invoke();
        }
    }

    /** Loads an interstitial for the ad unit into ToastUtils.INSTANCE, unless one is held or loading. */
    public static void o(Activity activity, String adUnitId) {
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

    /** Maps the font file at the uri into memory; null when it cannot be opened. */
    public static MappedByteBuffer q(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
