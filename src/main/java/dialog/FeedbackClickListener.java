package dialog;

import android.view.View;
import android.widget.TextView;

/**
 * A feedback option of CustomDialog kind 2: the chosen option's text goes out as the feedback
 * e-mail's body (CustomDialog.sendFeedback), then the dialog closes. index tells the five options
 * apart.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final CustomDialog dialog;
    public final int index;

    public FeedbackClickListener(CustomDialog customDialog, int index) {
        this.dialog = customDialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        CustomDialog customDialog = this.dialog;
        customDialog.sendFeedback(((TextView) view).getText().toString());
        customDialog.dismiss();
    }
}
