package app.appopen.log;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.ads.NativeAdHolder;
import app.controller.ExitDialogController;

/**
 * Buttons of the home exit dialog that shows the exit banner. Kind 0 (cta_view, back_button) keeps
 * the user in the app and closes the dialog; kind 1 (leave_button) closes it and finishes the
 * activity, dropping the cached home native ad as the other exit paths do.
 */
public final class ExitAdDialogClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ExitAdDialogClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = ExitDialogController.exitDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (this.kind == 1) {
            NativeAdHolder.nativeAd = null;
            this.activity.finish();
        }
    }
}
