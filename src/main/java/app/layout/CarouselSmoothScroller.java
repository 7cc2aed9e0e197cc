/*
 * Smooth scroller whose behavior depends on the mode chosen at construction, with target cast to
 * the matching type. In mode 0 the target is a SnapAligner; its snap calculation gives the scroll
 * distance, and speed and time are tuned for a short decelerating motion. In mode 1 the target is
 * a CarouselLayoutManager, and no scroll vector or visibility shift is supplied. Anything else
 * falls back to LinearSmoothScroller.
 */
package app.layout;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    /**
     * Either a SnapAligner for mode 0 or a CarouselLayoutManager for mode 1; each use casts it, so
     * a target of the wrong type throws ClassCastException.
     */
    public final Object target;
    public final int mode;

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        switch (this.mode) {
            // The cast and getClass() throw if target is null or not a CarouselLayoutManager;
            // otherwise null is returned, so no scroll direction is offered for any position.
            case 1:
                ((CarouselLayoutManager) this.target).getClass();
                return null;
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }
    }

    public CarouselSmoothScroller(int mode, Context context, Object target) {
        super(context);
        this.mode = mode;
        this.target = target;
    }

    @Override 
    protected void onTargetFound(View view, RecyclerView.State state, Action action) {
        switch (this.mode) {
            case 0:
                SnapAligner aligner = (SnapAligner) this.target;
                // Distances come from the aligner's own RecyclerView layout manager, not from the
                // state passed in; index 0 is x and index 1 is y.
                int[] distances = aligner.calculateDistanceToFinalSnap(aligner.recyclerView.getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // The longer axis sets the time, and dividing by 0.3356 stretches it. Example: 100
                // from calculateTimeForScrolling gives ceil(297.97) = 298.
                int duration = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356d);
                // A zero duration leaves the action untouched.
                if (duration > 0) {
                    DecelerateInterpolator decelerateInterpolator = this.mDecelerateInterpolator;
                    action.setDx(dx);
                    action.setDy(dy);
                    action.setDuration(duration);
                    action.setInterpolator(decelerateInterpolator);
                    break;
                }
                break;
            default:
                super.onTargetFound(view, state, action);
                break;
        }
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int snapPreference) {
        switch (this.mode) {
            // Mode 1 reports no horizontal shift to make the view visible;
            // calculateDyToMakeVisible does the same vertically.
            case 1:
                ((CarouselLayoutManager) this.target).getClass();
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, snapPreference);
        }
    }

    @Override 
    public final int calculateDyToMakeVisible(View view, int snapPreference) {
        switch (this.mode) {
            case 1:
                ((CarouselLayoutManager) this.target).getClass();
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, snapPreference);
        }
    }

    @Override 
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 0:
                // Milliseconds per pixel, with 100 ms spread over one inch of pixels: densityDpi
                // 400 gives 0.25.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override 
    public final int calculateTimeForScrolling(int dx) {
        switch (this.mode) {
            case 0:
                // The cap of 100 means the duration computed in onTargetFound never exceeds
                // ceil(100 / 0.3356) = 298.
                return Math.min(100, super.calculateTimeForScrolling(dx));
            default:
                return super.calculateTimeForScrolling(dx);
        }
    }
}
