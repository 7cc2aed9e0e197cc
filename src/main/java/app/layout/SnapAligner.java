package app.layout;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerview's PagerSnapHelper as CarouselSmoothScroller mode 0 reads it: it also keeps the
 * attached RecyclerView (SnapHelper.mRecyclerView, package-private in the library).
 */
public class SnapAligner extends PagerSnapHelper {
    public RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }
}
