/*
 * Turns a dialog click into an action chosen by kind: kind 0 asks the dialog's listener fragment
 * to finish its activity through StatusUtils.runIfMainActivity and then dismisses, while any other
 * kind only dismisses.
 */
package dialog;

import android.app.Dialog;
import android.view.View;

import app.home.ActivityAction;
import runtime.Intrinsics;
import app.statussaver.util.StatusUtils;

import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

/**
 * Handles clicks on the kind-1 dialog's title and subtitle. Kind 0 assumes the dialog's listener
 * is a StatusHomeFragment.
 */
public final class ExitDialogClickListener implements View.OnClickListener {
    public final CustomDialog dialog;
    public final int kind;

    public ExitDialogClickListener(CustomDialog customDialog, int kind) {
        this.kind = kind;
        this.dialog = customDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CustomDialog customDialog = this.dialog;
                Intrinsics.checkNotNullParameter("this$0", customDialog);
                StatusHomeFragment statusHomeFragment = (StatusHomeFragment) customDialog.listener;
                // Calling getClass() throws on a null listener, so then nothing runs and the
                // dialog stays open; a listener that is not a StatusHomeFragment already fails at
                // the cast above.
                statusHomeFragment.getClass();
                StatusUtils.runIfMainActivity(statusHomeFragment, ActivityAction.FINISH);
                // Dismissal comes only after the finish request has been handed off.
                customDialog.dismiss();
                return;
            default:
                // Any kind other than 0 only dismisses the dialog.
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter("this$0", dialog);
                dialog.dismiss();
                return;
        }
    }
}
