package listeners;

import android.widget.RatingBar;

import app.ui.binding.ThumbnailRowBinding;

import dialog.CustomDialog;

/**
 * The rate-us dialog's rating listener (CustomDialog kind 4, kind 5 here): the submit button
 * (the binding's thumbnail) can be pressed only while at least one star is chosen.
 */
public final class RateUsRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final CustomDialog dialog;
    public final int kind;

    public RateUsRatingListener(CustomDialog customDialog, int kind) {
        this.dialog = customDialog;
        this.kind = kind;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ThumbnailRowBinding binding = (ThumbnailRowBinding) this.dialog.binding;
        binding.thumbnail.setEnabled(rating > 0);
    }
}
