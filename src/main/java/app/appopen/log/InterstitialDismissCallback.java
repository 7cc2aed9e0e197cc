package app.appopen.log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;

/**
 * The interstitial's full-screen callback. Kind 3 (the only kind built, by
 * InterstitialAds.showInterstitialAd and the viewer): the shown interstitial is used up, so it is
 * dropped and InterstitialAds.interstitialShowing cleared, then the action that waited for the ad
 * runs, after dismissal or when the ad cannot show.
 */
public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final Function0<?> callback;
    public final int kind;

    public InterstitialDismissCallback(Function0<?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ToastUtils.INSTANCE.interstitialAd = null;
        InterstitialAds.interstitialShowing = false;
        callback.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        ToastUtils.INSTANCE.interstitialAd = null;
        InterstitialAds.interstitialShowing = false;
        callback.invoke();
    }
}
