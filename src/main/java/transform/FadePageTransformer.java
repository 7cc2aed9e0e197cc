package transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.statusViewer.StatusViewerFragment;

/**
 * The status viewer's first page transformer (kind 9), installed once per process; one second
 * after the viewer opens DeferredAction 3 replaces it. Pages fade with their distance from the
 * centre, and pages further than one width away are hidden.
 */
public final class FadePageTransformer implements ViewPager2.PageTransformer {
    public final StatusViewerFragment fragment;
    public final int kind;

    public FadePageTransformer(StatusViewerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void transformPage(View page, float position) {
        if (position < -1f || position > 1f) {
            page.setAlpha(0f);
        } else {
            page.setAlpha(1f - Math.abs(position));
        }
    }
}
