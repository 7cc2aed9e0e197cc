package chip;

import Q3.f_2;

import U5.k_2;

import V3.x_2;
import V3.y_2;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

/**
 * The type of target depends on kind: 0 expects a Chip, any other value a y_2, and a mismatch
 * fails the cast.
 */
public final class ChipFontCallback extends k_2 {
    public final int kind;
    public final Object target;

    public ChipFontCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void noOp(int value) {}

    @Override
    public final void u(int reason) {
        switch (this.kind) {
            case 0:
                break;
            default: {
                y_2 helper = (y_2) this.target;
                helper.e = true;
                x_2 delegate = (x_2) helper.f.get();
                if (delegate != null) {
                    delegate.a();
                }
                break;
            }
        }
    }

    @Override
    public final void v(Typeface typeface, boolean synchronous) {
        switch (this.kind) {
            case 0: {
                Chip chip = (Chip) this.target;
                f_2 drawable = chip.v;
                // With T0 set the drawable's V becomes the text. Otherwise the current text is set
                // again, then layout and redraw follow because the typeface changed.
                chip.setText(drawable.T0 ? drawable.V : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            }
            default:
                // Synchronous loads skip the notification.
                if (!synchronous) {
                    y_2 helper = (y_2) this.target;
                    helper.e = true;
                    x_2 delegate = (x_2) helper.f.get();
                    if (delegate != null) {
                        delegate.a();
                    }
                }
                return;
        }
    }
}
