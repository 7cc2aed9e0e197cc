package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.torrebex.brain.statussaver.R;

/**
 * The "how to use" guide, shown by a status tab's header button once access is granted. Its
 * button dismisses it.
 */
public final class GuideDialog extends Dialog {

    public GuideDialog(Activity activity) {
        super(activity);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_guide, null, false);
        setContentView(rootView);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        rootView.findViewById(R.id.guideOkBtn).setOnClickListener(view -> dismiss());
    }
}
