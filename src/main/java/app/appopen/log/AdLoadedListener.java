package app.appopen.log;

import android.util.Log;

import app.ads.NativeAdHolder;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function0;

/** Keeps a loaded home native ad in NativeAdHolder, then runs the callback that shows it. */
public final class AdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Function0<?> onLoaded;

    public AdLoadedListener(Function0<?> onLoaded) {
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.d("HomeNative", "home native ad loaded");
        NativeAdHolder.nativeAd = nativeAd;
        onLoaded.invoke();
    }
}
