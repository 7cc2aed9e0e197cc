/*
 * Supplies the view outline used for shadows and clipping, taking it from one of three sources
 * chosen by kind. Kind 0 copies the outline of a Chip's drawable. Kind 1 builds a rounded
 * rectangle from a ShapeableDelegate's mask bounds and corner radius. Any other kind uses the
 * delegate's shape path. The delegate's internal fields are read through compat.Hidden.
 */
package chip;

import com.google.android.material.shape.ShapeableDelegate;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import compat.Hidden;

import com.google.android.material.chip.Chip;

/**
 * What target is depends on kind: 0 a Chip, any other value a ShapeableDelegate.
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
                android.graphics.drawable.Drawable drawable = ((Chip) this.target).getChipDrawable();
                if (drawable != null) {
                    drawable.getOutline(outline);
                } else {
                    // With no drawable, the outline is made fully transparent, so the chip casts
                    // no shadow.
                    outline.setAlpha(0.0f);
                }
                return;
            }
            case 1: {
                ShapeableDelegate delegate = (ShapeableDelegate) this.target;
                // The outline needs both a shape model and non-empty mask bounds; if either is
                // missing, the outline is left as it was.
                if (Hidden.field(delegate, "shapeAppearanceModel") != null && !Hidden.<RectF>field(delegate, "maskBounds").isEmpty()) {
                    RectF bounds = Hidden.field(delegate, "maskBounds");
                    // Float bounds are truncated to int, e.g. left 3.7 becomes 3. cornerRadius is passed as
                    // the corner radius.
                    outline.setRoundRect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom, Hidden.<Float>field(delegate, "cornerRadius"));
                }
                return;
            }
            default: {
                ShapeableDelegate delegate = (ShapeableDelegate) this.target;
                // An empty shape path leaves the outline untouched instead of setting an empty
                // path.
                if (!Hidden.<android.graphics.Path>field(delegate, "shapePath").isEmpty()) {
                    outline.setPath(Hidden.<android.graphics.Path>field(delegate, "shapePath"));
                }
                return;
            }
        }
    }
}
