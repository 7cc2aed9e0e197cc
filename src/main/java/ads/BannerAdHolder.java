package ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/** The status viewer's top banner: the AdView being loaded or shown, and its size. */
public final class BannerAdHolder {
    public AdView adView;

    /**
     * The anchored adaptive banner size for the frame's width in dp, or the screen's width when the
     * frame has not been laid out yet.
     */
    public static AdSize getAdSize(Activity activity, FrameLayout frame) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float widthPixels = frame.getWidth();
        if (widthPixels == 0f) {
            widthPixels = metrics.widthPixels;
        }
        int adWidth = (int) (widthPixels / metrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
