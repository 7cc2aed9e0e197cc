package app.ui;

import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.torrebex.brain.statussaver.R;

import app.permission.PermissionRequestHandler;
import app.statussaver.util.StatusUtils;
import app.ui.binding.FragmentSavedStatusBinding;

import dialog.GuideDialog;

import statuses.ui.StatusSaverFragment;

/**
 * Click listener of the saved tab, chosen by mode. Mode 4 is the header button: it does what the
 * image and video tabs' header buttons do (ViewClickListener 1 and 2): with access present (the
 * button shows status_saver_warn) it opens the guide dialog; otherwise it asks for access, through
 * the folder-access dialog on API 30 and above and the runtime request below.
 */
public final class StatusSaverClickListener implements View.OnClickListener {
    public final StatusSaverFragment fragment;
    public final int mode;

    public StatusSaverClickListener(StatusSaverFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 4:
            default: {
                StatusSaverFragment statusSaverFragment = this.fragment;
                FragmentSavedStatusBinding binding = (FragmentSavedStatusBinding) statusSaverFragment.binding;
                if (binding == null) {
                    return;
                }
                if (((AppCompatButton) binding.header.caption).getText().toString().equals(statusSaverFragment.getString(R.string.status_saver_warn))) {
                    new GuideDialog(statusSaverFragment.requireActivity()).show();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    StatusUtils.runIfMainActivity(statusSaverFragment, new PermissionRequestHandler(statusSaverFragment, statusSaverFragment, 1));
                } else {
                    StatusUtils.runIfMainActivity(statusSaverFragment, new PermissionRequestHandler(statusSaverFragment, statusSaverFragment, 0));
                }
                return;
            }
        }
    }
}
