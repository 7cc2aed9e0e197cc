package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the storage-permission rationale layout (CustomDialog kind 3): two text buttons, the
 * action button and the divider between the text buttons.
 */
public final class DialogStoragePermissionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView firstText;
    public final AppCompatButton actionButton;
    public final TextView secondText;
    public final View divider;

    public DialogStoragePermissionBinding(LinearLayout rootView, TextView firstText, AppCompatButton actionButton, TextView secondText, View divider) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.actionButton = actionButton;
        this.secondText = secondText;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
