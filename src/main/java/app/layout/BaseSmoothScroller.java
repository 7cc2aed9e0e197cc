package app.layout;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shim: recyclerview's LinearSmoothScroller under the member names CarouselSmoothScroller
 * uses (scrollVectorForPosition = computeScrollVectorForPosition, onTargetFound(View, ScrollAction),
 * dx/dyToMakeVisible = calculateDx/DyToMakeVisible, speedPerPixel = calculateSpeedPerPixel,
 * timeForScrolling = calculateTimeForScrolling, decelerateInterpolator = mDecelerateInterpolator).
 * The real members hand on to the tree names, whose defaults are the real behaviour.
 */
public abstract class BaseSmoothScroller extends LinearSmoothScroller {
    public final DecelerateInterpolator decelerateInterpolator = mDecelerateInterpolator;

    public BaseSmoothScroller(Context context) {
        super(context);
    }

    public PointF scrollVectorForPosition(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return scrollVectorForPosition(targetPosition);
    }

    public void onTargetFound(View view, ScrollAction action) {
        super.onTargetFound(view, action.state, action.action);
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        ScrollAction scrollAction = new ScrollAction(state, action);
        onTargetFound(targetView, scrollAction);
        scrollAction.apply();
    }

    public int dxToMakeVisible(View view, int snapPreference) {
        return super.calculateDxToMakeVisible(view, snapPreference);
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        return dxToMakeVisible(view, snapPreference);
    }

    public int dyToMakeVisible(View view, int snapPreference) {
        return super.calculateDyToMakeVisible(view, snapPreference);
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        return dyToMakeVisible(view, snapPreference);
    }

    public float speedPerPixel(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return speedPerPixel(displayMetrics);
    }

    public int timeForScrolling(int dx) {
        return super.calculateTimeForScrolling(dx);
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        return timeForScrolling(dx);
    }
}
