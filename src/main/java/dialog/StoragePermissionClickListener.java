package dialog;

import android.view.View;

import app.permission.BaseFragment;
import app.permission.PermissionLambda;
import app.statussaver.util.StatusUtils;
import app.permission.AppSettings;

/**
 * The storage-permission rationale's buttons (CustomDialog kind 3). Index 0 (first text) cancels,
 * index 1 (second text) asks for the storage permissions again (PermissionLambda 3), index 2 (the
 * action button) opens the app's settings screen. Each one dismisses the dialog first.
 */
public final class StoragePermissionClickListener implements View.OnClickListener {
    public final CustomDialog dialog;
    public final int index;

    public StoragePermissionClickListener(CustomDialog customDialog, int index) {
        this.dialog = customDialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        CustomDialog customDialog = this.dialog;
        customDialog.dismiss();
        BaseFragment baseFragment = (BaseFragment) customDialog.listener;
        switch (this.index) {
            case 0:
                return;
            case 1:
                StatusUtils.runIfMainActivity(baseFragment, new PermissionLambda(baseFragment, 3));
                return;
            default:
                AppSettings.openAppDetails(baseFragment.requireActivity());
                return;
        }
    }
}
