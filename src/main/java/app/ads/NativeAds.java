package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** The language screen's native ad; the screen shows it when one is held. */
public final class NativeAds {
    public static NativeAd languageNativeAd;

    private NativeAds() {
    }
}
