/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here). Plain code with the
 * SDK's public names only: no network, no ad content.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Result of InterstitialAd.load. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
