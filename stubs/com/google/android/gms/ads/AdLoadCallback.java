/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here). Plain code with the
 * SDK's public names only: no network, no ad content.
 */
package com.google.android.gms.ads;

/** Result of loading a full-screen ad. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
