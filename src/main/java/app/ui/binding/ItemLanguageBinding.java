/*
 * Pairs a root ViewGroup with a single Button, with variant recording which root layout type the
 * caller passed.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemLanguageBinding implements ViewBinding {
    // Selects the root layout type returned by getRoot()
    public final int variant;
    public final ViewGroup rootView;
    public final Button button;

    public ItemLanguageBinding(ViewGroup rootView, Button button, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public View getRoot() {
        // Variant 0 expects a ConstraintLayout root and any other value a LinearLayout; the
        // constructor does not check this, so a mismatch only surfaces here as a
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
