package com.google.ads.mediation;

import com.bumptech.glide.f_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.appopen.log.ToastUtils;

import kotlin.jvm.functions.Function0;

/**
 * The app's full-screen callback that R8 placed in this package. Kind 3 (the only kind built, by
 * f_2.u and the viewer): the shown interstitial is used up, so it is dropped and f_2.b cleared,
 * then the action that waited for the ad runs, after dismissal or when the ad cannot show.
 */
public final class d_2 extends FullScreenContentCallback {
    public final Function0<?> callback;
    public final int kind;

    public d_2(Function0<?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ToastUtils.INSTANCE.interstitialAd = null;
        f_2.b = false;
        callback.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        ToastUtils.INSTANCE.interstitialAd = null;
        f_2.b = false;
        callback.invoke();
    }
}
