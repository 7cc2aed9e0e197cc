/*
 * Wraps several small layouts under one type. Two constructors and three static bind methods fill
 * the root, thumbnail and caption slots and set variant. The bind methods find required children
 * by resource ID and return a binding only when all of them are present; otherwise they throw a
 * NullPointerException naming the first missing ID. Caption is always mirrored into btnStatusSave.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.torrebex.brain.statussaver.R;
import androidx.viewbinding.ViewBindings;

public final class ThumbnailRowBinding implements ViewBinding {
    // Selects the root layout type returned by getRoot()
    public final int variant;
    public final ViewGroup rootView;
    public final View thumbnail;
    public final View caption;
    /** The name the status tabs read the caption (their header button) under. */
    public final View btnStatusSave;

    /**
     * Takes any ViewGroup and any variant without checking; getRoot later casts by variant, so
     * values 0 to 3 need a ConstraintLayout root and other values a LinearLayout.
     */
    public ThumbnailRowBinding(ViewGroup rootView, View thumbnail, View caption, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.caption = caption;
        this.btnStatusSave = caption;
    }

    public static ThumbnailRowBinding bind(View view) {
        int id = R.id.buyPremiumBtn;
        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.buyPremiumBtn);
        if (thumbnail != null) {
            id = R.id.copyrightRightsTxt;
            TextView caption = (TextView) ViewBindings.findChildViewById(view, R.id.copyrightRightsTxt);
            if (caption != null) {
                id = R.id.writeReviewBtn;
                AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.writeReviewBtn);
                // The button is only checked for presence and is not stored in the binding.
                if (button != null) {
                    return new ThumbnailRowBinding((ConstraintLayout) view, thumbnail, caption, 1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Back-arrow header (layout header_toolbar): the arrow is kept as the thumbnail and the title
     * as the caption. Variant 0.
     */
    public static ThumbnailRowBinding bindThumbnail(View view) {
        int id = R.id.appBackArrow;
        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.appBackArrow);
        if (thumbnail != null) {
            id = R.id.headerTitle;
            TextView caption = (TextView) ViewBindings.findChildViewById(view, R.id.headerTitle);
            if (caption != null) {
                return new ThumbnailRowBinding((ConstraintLayout) view, thumbnail, caption, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ThumbnailRowBinding bindCard(View view) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout throws a
        // ClassCastException rather than the missing-view error.
        ConstraintLayout layout = (ConstraintLayout) view;
        int id = R.id.cardView;
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.cardView)) != null) {
            id = R.id.titleTxt;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.titleTxt);
            if (button != null) {
                // The root fills both rootView and thumbnail; the LinearLayout child is only
                // checked for presence, and the button becomes the caption.
                return new ThumbnailRowBinding(layout, layout, button, 3);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 3:
                return (ConstraintLayout) this.rootView;
            case 4:
                return (LinearLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }

    /**
     * Variant 2 takes caption before thumbnail in its arguments, and both are TextViews;
     * btnStatusSave is mirrored here as in the other constructor.
     */
    public ThumbnailRowBinding(ConstraintLayout rootView, TextView caption, TextView thumbnail) {
        this.variant = 2;
        this.rootView = rootView;
        this.caption = caption;
        this.thumbnail = thumbnail;
        this.btnStatusSave = caption;
    }
}
