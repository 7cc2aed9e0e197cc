package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** The home screen's native ad, kept between screens so it is loaded only once. */
public final class NativeAdHolder {
    public static NativeAd nativeAd;

    private NativeAdHolder() {
    }
}
