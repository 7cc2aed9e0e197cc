/*
 * Holds a LinearLayout root with a title, a subtitle and a divider view, all supplied by the
 * caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SummaryBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout rootView;
    public final View divider;
    public final TextView title;
    public final TextView subtitle;

    public SummaryBinding(LinearLayout rootView, TextView title, TextView subtitle, View divider, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        // Both branches return the same LinearLayout, so variant does not change the result; it is
        // stored but has no other effect here.
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
