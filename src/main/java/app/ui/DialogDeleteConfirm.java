package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.torrebex.brain.statussaver.R;

import listeners.ItemActionListener;

/**
 * Delete confirmation for the saved tab and the status viewer (the viewer's StatusInfoDialog is
 * this class). Confirming hands mediaPath to listener.onDelete; cancelling only dismisses.
 */
public final class DialogDeleteConfirm extends Dialog {
    public ItemActionListener listener;
    public String mediaPath;

    public DialogDeleteConfirm(Activity activity) {
        super(activity);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_confirm, null, false);
        setContentView(rootView);
        Window window = getWindow();
        if (window != null) {
            // Full width, as tall as the content, on a transparent background, like CustomDialog.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        rootView.findViewById(R.id.deleteCancelBtn).setOnClickListener(view -> dismiss());
        rootView.findViewById(R.id.deleteConfirmBtn).setOnClickListener(view -> {
            dismiss();
            this.listener.onDelete(this.mediaPath);
        });
    }
}
