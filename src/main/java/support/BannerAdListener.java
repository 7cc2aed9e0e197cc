package support;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.BannerAdHolder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Banner listeners that R8 merged into one class; kind picks the meaning of the three values.
 * Kind 1 (viewer top banner): first = BannerAdHolder, second = the frame, third = the callback run
 * once the banner is in the frame; a failed load hides the frame.
 * Kind 2 (home exit banner): first = on failure (given the error), second = on load (given the
 * banner), third = the banner.
 */
public final class BannerAdListener extends AdListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public BannerAdListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded() {
        switch (kind) {
            case 1:
                AdView adView = ((BannerAdHolder) first).adView;
                FrameLayout frame = (FrameLayout) second;
                if (adView != null) {
                    // A view has one parent, so the banner leaves any earlier frame first.
                    if (adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    frame.removeAllViews();
                    frame.addView(adView);
                }
                frame.setVisibility(View.VISIBLE);
                ((Function0<?>) third).invoke();
                return;
            default:
                ((Function1<Object, ?>) second).invoke(third);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            case 1:
                Log.e("AdsInformation", String.valueOf(error.getMessage()));
                ((FrameLayout) second).setVisibility(View.GONE);
                return;
            default:
                ((Function1<Object, ?>) first).invoke(error);
        }
    }
}
