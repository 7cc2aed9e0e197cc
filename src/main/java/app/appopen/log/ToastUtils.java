package app.appopen.log;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Short toasts, and the interstitial that InterstitialAds loads and shows. */
public final class ToastUtils {
    public static final ToastUtils INSTANCE = new ToastUtils();

    /** The loaded interstitial; null until InterstitialAds.loadInterstitialAd loads one, and again once it was shown. */
    public InterstitialAd interstitialAd;

    private ToastUtils() {
    }

    public final void show(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
