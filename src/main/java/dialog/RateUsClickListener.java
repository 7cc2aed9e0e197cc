package dialog;

import android.content.Context;
import android.view.View;

import app.statussaver.util.StatusUtils;
import app.ui.binding.ThumbnailRowBinding;

import com.torrebex.brain.statussaver.R;
import com.torrebex.brain.statussaver.core.utils.SimpleRatingBar;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

/**
 * The rate-us dialog's submit button (CustomDialog kind 4, kind 1 here). The rating is recorded as
 * given ("firstTimeRateUs", so the exit flow does not ask again), the dialog closes, and four or
 * more stars open the app's store page; fewer stars only thank the user.
 */
public final class RateUsClickListener implements View.OnClickListener {
    public final CustomDialog dialog;
    public final int kind;

    public RateUsClickListener(CustomDialog customDialog, int kind) {
        this.dialog = customDialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CustomDialog customDialog = this.dialog;
        ThumbnailRowBinding binding = (ThumbnailRowBinding) customDialog.binding;
        float rating = ((SimpleRatingBar) binding.caption).getRating();
        StatusHomeFragment statusHomeFragment = (StatusHomeFragment) customDialog.listener;
        StatusUtils.setFlagTrue(statusHomeFragment.getSharedPreferences(), "firstTimeRateUs");
        Context context = customDialog.getContext();
        customDialog.dismiss();
        if (rating >= 4) {
            StatusUtils.openExternalLink(context, "market://details?id=" + context.getPackageName());
        } else {
            StatusUtils.showToast(context, context.getString(R.string.rate_thanks));
        }
    }
}
