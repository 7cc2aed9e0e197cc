/*
 * Holds a LinearLayout root and five AppCompatButton references supplied by the caller; getRoot
 * returns that root unchanged, and no view lookup happens here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatButton fifthButton;
    public final AppCompatButton firstButton;
    public final AppCompatButton fourthButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;

    /**
     * Parameters run first to fifth in order, while the fields are declared with fifth first, so
     * match arguments by name.
     */
    public ButtonBarBinding(LinearLayout rootView, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, AppCompatButton fourthButton, AppCompatButton fifthButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
