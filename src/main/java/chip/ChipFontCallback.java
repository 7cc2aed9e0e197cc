/*
 * Reacts to asynchronous font loading for one of two targets, chosen by kind. For kind 0 it
 * refreshes a Chip's text, layout and drawing once the typeface arrives, and it ignores failures.
 * For any other kind it marks a TextDrawableHelper's text size as dirty and notifies the helper's
 * weakly held delegate. That happens on every failure, but on success only when the font was not
 * delivered synchronously.
 */
package chip;

import com.google.android.material.chip.ChipDrawable;

import com.google.android.material.resources.TextAppearanceFontCallback;

import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.internal.TextDrawableHelper.TextDrawableDelegate;
import compat.Hidden;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

/**
 * The type of target depends on kind: 0 expects a Chip, any other value a TextDrawableHelper, and a mismatch
 * fails the cast.
 */
public final class ChipFontCallback extends TextAppearanceFontCallback {
    public final int kind;
    public final Object target;

    public ChipFontCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void noOp(int value) {}

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // A failed load leaves a kind-0 chip with its current typeface; nothing is redrawn.
        switch (this.kind) {
            case 0:
                break;
            default: {
                TextDrawableHelper helper = (TextDrawableHelper) this.target;
                helper.setTextSizeDirty(true);
                // The delegate sits behind a WeakReference, so get() can return null once it has
                // been collected, and the notification is then skipped.
                TextDrawableDelegate delegate = Hidden.<java.lang.ref.WeakReference<TextDrawableDelegate>>field(helper, "delegate").get();
                if (delegate != null) {
                    delegate.onTextSizeChange();
                }
                break;
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        switch (this.kind) {
            case 0: {
                Chip chip = (Chip) this.target;
                ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
                // With shouldDrawText the drawable's text becomes the text. Otherwise the current text is set
                // again, then layout and redraw follow because the typeface changed.
                chip.setText(Hidden.<Boolean>call(drawable, "shouldDrawText") ? drawable.getText() : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            }
            default:
                // A synchronous delivery neither marks the size dirty nor notifies the delegate;
                // only a font that arrives later triggers the size recompute.
                if (!synchronous) {
                    TextDrawableHelper helper = (TextDrawableHelper) this.target;
                    helper.setTextSizeDirty(true);
                    TextDrawableDelegate delegate = Hidden.<java.lang.ref.WeakReference<TextDrawableDelegate>>field(helper, "delegate").get();
                    if (delegate != null) {
                        delegate.onTextSizeChange();
                    }
                }
                return;
        }
    }
}
