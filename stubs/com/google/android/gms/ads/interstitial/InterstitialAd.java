/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here). Plain code with the
 * SDK's public names only: no network, no ad content.
 */
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/** An interstitial ad: loads and shows as FullScreenAd says (logged as "InterstitialAd shown"). */
public abstract class InterstitialAd extends FullScreenAd {
    InterstitialAd(String adUnitId) {
        super("InterstitialAd", adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        load(context, adUnitId, request, callback, Loaded::new);
    }

    private static final class Loaded extends InterstitialAd {
        Loaded(String adUnitId) {
            super(adUnitId);
        }
    }
}
