/*
 * Groups a ConstraintLayout root, a nested ThumbnailRowBinding header and a RecyclerView; getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentSavedStatusBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ThumbnailRowBinding title;
    /** The name the saved tab reads the same header under. */
    public final ThumbnailRowBinding header;
    public final RecyclerView list;

    /**
     * The recyclerView argument is stored as list, and the title argument fills both title and
     * header, so both names reach one binding.
     */
    public FragmentSavedStatusBinding(ConstraintLayout rootView, ThumbnailRowBinding title, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.title = title;
        this.header = title;
        this.list = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
