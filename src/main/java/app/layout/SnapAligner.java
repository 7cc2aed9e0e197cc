package app.layout;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shim: recyclerview's PagerSnapHelper as CarouselSmoothScroller mode 0 reads it
 * (distanceToFinalSnap = calculateDistanceToFinalSnap, recyclerView = SnapHelper.mRecyclerView).
 */
public class SnapAligner extends PagerSnapHelper {
    public RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public int[] distanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
        return calculateDistanceToFinalSnap(layoutManager, view);
    }
}
