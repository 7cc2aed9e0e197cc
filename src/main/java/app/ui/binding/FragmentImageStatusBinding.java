/*
 * Groups a ConstraintLayout root, a nested ThumbnailRowBinding used as the header and a
 * RecyclerView, all passed in by the caller; getRoot returns the root, and nothing is looked up or
 * inflated here.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentImageStatusBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ThumbnailRowBinding header;
    public final RecyclerView recyclerView;

    public FragmentImageStatusBinding(ConstraintLayout rootView, ThumbnailRowBinding header, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
