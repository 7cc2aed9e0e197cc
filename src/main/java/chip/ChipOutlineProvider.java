package chip;

import Q3.f_2;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import c4.w_2;
import c4.x_2;
import c4.y_2;

import com.google.android.material.chip.Chip;

/**
 * What target is depends on kind: 0 a Chip, 1 an x_2, any other value a y_2.
 */
public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object target;

    public ChipOutlineProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0: {
                f_2 drawable = ((Chip) this.target).v;
                if (drawable != null) {
                    drawable.getOutline(outline);
                } else {
                    // Without a drawable the outline is made fully transparent instead of being
                    // left as is.
                    outline.setAlpha(0.0f);
                }
                return;
            }
            case 1: {
                x_2 delegate = (x_2) this.target;
                if (delegate.c != null && !delegate.d.isEmpty()) {
                    RectF bounds = delegate.d;
                    // Float bounds are truncated to int, e.g. left 3.7 becomes 3. g is passed as
                    // the corner radius.
                    outline.setRoundRect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom, delegate.g);
                }
                return;
            }
            default: {
                w_2 delegate = (y_2) this.target;
                // An empty path leaves the outline unchanged.
                if (!delegate.e.isEmpty()) {
                    outline.setPath(delegate.e);
                }
                return;
            }
        }
    }
}
