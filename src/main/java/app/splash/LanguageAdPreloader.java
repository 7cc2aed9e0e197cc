package app.splash;

import android.app.Activity;
import android.util.Log;

import app.ads.NativeAds;
import app.statussaver.util.StatusUtils;

import app.splash.StartupState;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.torrebex.brain.statussaver.R;
import com.torrebex.brain.statussaver.presentation.fragments.splash.SplashFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import runtime.Intrinsics;

/**
 * Activity callback of the splash screen. Mode 1 runs after the start button when no start-up load
 * is under way (StartupState.instance is null): while the splash waits, it requests the native ad
 * that the language screen shows (NativeAds.languageNativeAd), unless one is held or the device is
 * offline, and keeps the loader in StartupState.instance.
 */
public final class LanguageAdPreloader extends Lambda implements Function1 {
    public final int mode;
    public final SplashFragment fragment;

    public LanguageAdPreloader(SplashFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Activity activity = (Activity) arg;
        Intrinsics.checkNotNullParameter("it", activity);
        if (NativeAds.languageNativeAd == null && StatusUtils.isNetworkConnected(activity)) {
            String nativeUnitId = this.fragment.getString(R.string.native_unit_id);
            AdLoader.Builder builder = new AdLoader.Builder(activity, nativeUnitId);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.d("languageNativeAdId", "languageNativeAdId loaded");
                    NativeAds.languageNativeAd = nativeAd;
                }
            });
            AdLoader adLoader = builder.build();
            StartupState.instance = adLoader;
            adLoader.loadAd(new AdRequest.Builder().build());
        }
        return Unit.INSTANCE;
    }
}
