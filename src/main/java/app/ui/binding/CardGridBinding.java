/*
 * Holds one of two view trees behind a single type, told apart by variant. Variant 1 comes from
 * the CardView constructor: an image plus three rows, each paired with an icon. Variant 0 comes
 * from the ConstraintLayout constructor, which reuses the same generic fields for different widget
 * types and also copies them into the drawer-menu alias fields. getRoot casts rootView back to the
 * root type its variant implies.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardGridBinding implements ViewBinding {
    // Selects the root layout type returned by getRoot()
    public final int variant;
    public final ViewGroup rootView;
    public final View primaryImage;
    public final ViewGroup firstRow;
    public final View firstIcon;
    public final ViewGroup secondRow;
    public final View secondIcon;
    /**
     * Typed View rather than ViewGroup because variant 0 stores a button here.
     */
    public final View thirdRow;
    public final View thirdIcon;
    // Names the drawer-menu readers use for the variant 0 views; null in variant 1.
    public View cardView;
    public View tvInstaFile;
    public View tvVideoEditor;
    public View tvPlaceLogo;
    public View tvAddWaterMark;
    public View btnStatusSave;
    public View languageText;

    public CardGridBinding(CardView rootView, ImageView primaryImage, LinearLayout firstRow, ImageView firstIcon, LinearLayout secondRow, ImageView secondIcon, LinearLayout thirdRow, ImageView thirdIcon) {
        this.variant = 1;
        this.rootView = rootView;
        this.primaryImage = primaryImage;
        this.firstRow = firstRow;
        this.firstIcon = firstIcon;
        this.secondRow = secondRow;
        this.secondIcon = secondIcon;
        this.thirdRow = thirdRow;
        this.thirdIcon = thirdIcon;
    }

    @Override
    public View getRoot() {
        // Each constructor sets variant to match its root type, so these casts hold; a root stored
        // under the wrong variant would throw ClassCastException.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            default:
                return (CardView) this.rootView;
        }
    }

    public CardGridBinding(ConstraintLayout rootView, AppCompatButton thirdRow, ConstraintLayout primaryImage, ConstraintLayout firstRow, ConstraintLayout firstIcon, ConstraintLayout secondRow, TextView thirdIcon, ConstraintLayout secondIcon) {
        this.variant = 0;
        this.rootView = rootView;
        this.thirdRow = thirdRow;
        this.primaryImage = primaryImage;
        this.firstRow = firstRow;
        this.firstIcon = firstIcon;
        this.secondRow = secondRow;
        this.thirdIcon = thirdIcon;
        this.secondIcon = secondIcon;
        // The aliases point at the same objects as the generic fields, e.g. btnStatusSave and
        // thirdRow are one button, so a change made through either name is shared.
        this.cardView = primaryImage;
        this.tvInstaFile = firstRow;
        this.tvVideoEditor = firstIcon;
        this.tvPlaceLogo = secondRow;
        this.tvAddWaterMark = secondIcon;
        this.btnStatusSave = thirdRow;
        this.languageText = thirdIcon;
    }
}
