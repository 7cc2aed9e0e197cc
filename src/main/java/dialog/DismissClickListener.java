package dialog;

import android.app.Dialog;
import android.view.View;

import app.permission.BaseFragment;
import app.permission.PermissionLambda;
import app.statussaver.util.StatusUtils;

/**
 * Dialog button listener. Kind 0 only dismisses (any Dialog: the folder-access dialog's cancel,
 * the rate dialog's cancel). Kind 1 is the folder-access dialog's allow: it dismisses, then the
 * permission fragment that opened the dialog launches the document-tree picker (PermissionLambda 0)
 * and asks for the runtime storage permissions (PermissionLambda 3), which the home's resume checks
 * before it loads the statuses.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                CustomDialog customDialog = (CustomDialog) this.dialog;
                customDialog.dismiss();
                BaseFragment baseFragment = (BaseFragment) customDialog.listener;
                StatusUtils.runIfMainActivity(baseFragment, new PermissionLambda(baseFragment, 0));
                StatusUtils.runIfMainActivity(baseFragment, new PermissionLambda(baseFragment, 3));
                return;
        }
    }
}
