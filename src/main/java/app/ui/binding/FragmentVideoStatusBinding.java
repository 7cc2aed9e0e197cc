/*
 * Groups a ConstraintLayout root, a nested ThumbnailRowBinding header and a RecyclerView stored as
 * list; the constructor only stores what it is given, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentVideoStatusBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ThumbnailRowBinding header;
    public final RecyclerView list;

    public FragmentVideoStatusBinding(ConstraintLayout rootView, ThumbnailRowBinding header, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.header = header;
        this.list = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
