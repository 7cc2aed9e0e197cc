/*
 * Groups a ConstraintLayout root, a FrameLayout container, a RecyclerView list, an action button
 * and a nested ThumbnailRowBinding header; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentLocalizationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton actionButton;
    /** The name the language screen reads the same button under. */
    public final AppCompatButton selectedLanguageBtn;
    public final FrameLayout container;
    public final ThumbnailRowBinding header;
    public final RecyclerView list;

    /**
     * Argument order is container, list, button, header, which differs from the field order; the
     * single button argument fills both actionButton and selectedLanguageBtn.
     */
    public FragmentLocalizationBinding(ConstraintLayout rootView, FrameLayout container, RecyclerView list, AppCompatButton actionButton, ThumbnailRowBinding header) {
        this.rootView = rootView;
        this.container = container;
        this.list = list;
        this.actionButton = actionButton;
        this.selectedLanguageBtn = actionButton;
        this.header = header;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
