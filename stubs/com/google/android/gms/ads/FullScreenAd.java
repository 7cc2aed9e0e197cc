/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here). Not an SDK class:
 * the shared body of the stand-in's InterstitialAd and AppOpenAd.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Function;

/**
 * A full-screen ad. load completes on a later turn of the main looper with an ad (or a failure when
 * no ad unit is given or the phone is offline). show() shows no content: on a later main-looper turn the callback set at that
 * time hears onAdDismissedFullScreenContent. An ad shows once (logged under the tag "Ads" as "<kind> shown"); a second show() ends in
 * onAdFailedToShowFullScreenContent.
 */
public abstract class FullScreenAd {
    private final String kind;
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected FullScreenAd(String kind, String adUnitId) {
        this.kind = kind;
        this.adUnitId = adUnitId;
    }

    protected static <T> void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<T> callback, Function<String, T> ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = adUnitId.isEmpty()
                    ? new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Missing ad unit ID.", AdError.UNDEFINED_DOMAIN)
                    : AdRequest.offlineError(context);
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(ad.apply(adUnitId));
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (shown) {
            handler.post(() -> {
                FullScreenContentCallback callback = fullScreenContentCallback;
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad has already been shown.", AdError.UNDEFINED_DOMAIN));
                }
            });
            return;
        }
        shown = true;
        // The stand-in's trace of a shown ad (tag "Ads"), in place of the ad's screen.
        Log.i("Ads", kind + " shown: " + adUnitId);
        handler.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
