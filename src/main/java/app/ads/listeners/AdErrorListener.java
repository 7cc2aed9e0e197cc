package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Ad listener of a native ad request; kind 6 is the home native ad. A failed load is logged. */
public final class AdErrorListener extends AdListener {
    public final int kind;

    public AdErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("HomeNative", "home native ad failed to load: " + error.getMessage());
    }
}
