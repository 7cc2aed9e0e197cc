package U5;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Shim: R8's name for Material's TextAppearanceFontCallback as chip.ChipFontCallback
 * uses it; u = onFontRetrievalFailed, v = onFontRetrieved. Hands on to the real class.
 */
public abstract class k_2 extends TextAppearanceFontCallback {
    public abstract void u(int reason);

    public abstract void v(Typeface typeface, boolean synchronous);

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        v(typeface, fontResolvedSynchronously);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        u(reason);
    }
}
