/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here). Plain code with the
 * SDK's public names only: no network, no ad content.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Loads native ads. loadAd completes on a later turn of the main looper: the native-ad listener gets
 * a plain placeholder NativeAd (fixed texts, a plain-colour icon and main image), or the ad listener
 * hears onAdFailedToLoad when no ad unit is set or the phone is offline.
 */
public class AdLoader {
    private final Context context;
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Missing ad unit ID.", AdError.UNDEFINED_DOMAIN));
                }
                return;
            }
            LoadAdError offline = AdRequest.offlineError(context);
            if (offline != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(offline);
                }
                return;
            }
            nativeAdListener.onNativeAdLoaded(new PlaceholderNativeAd());
        });
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** The ad every load delivers. */
    private static final class PlaceholderNativeAd extends NativeAd {
        private final PlaceholderImage icon = new PlaceholderImage();
        private final PlaceholderMedia media = new PlaceholderMedia();

        @Override
        public String getHeadline() {
            return "Placeholder ad";
        }

        @Override
        public String getBody() {
            return "Placeholder ad text";
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public NativeAd.Image getIcon() {
            return icon;
        }

        @Override
        public MediaContent getMediaContent() {
            return media;
        }
    }

    private static final class PlaceholderImage extends NativeAd.Image {
        private final Drawable drawable = new ColorDrawable(0xFFE0E0E0);

        @Override
        public Drawable getDrawable() {
            return drawable;
        }
    }

    private static final class PlaceholderMedia implements MediaContent {
        private final Drawable mainImage = new ColorDrawable(0xFFE0E0E0);

        @Override
        public Drawable getMainImage() {
            return mainImage;
        }
    }
}
