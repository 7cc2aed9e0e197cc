package app.layout;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * The mode picks how target is read. Mode 0 treats it as a SnapAligner and scrolls to its snap
 * distance. Mode 1 treats it as a CarouselLayoutManager. Other modes use the base behaviour.
 */
public final class CarouselSmoothScroller extends BaseSmoothScroller {
    public final Object target;
    public final int mode;

    @Override
    public PointF scrollVectorForPosition(int targetPosition) {
        switch (this.mode) {
            case 1:
                ((CarouselLayoutManager) this.target).getClass();
                return null;
            default:
                return super.scrollVectorForPosition(targetPosition);
        }
    }

    public CarouselSmoothScroller(int mode, Context context, Object target) {
        super(context);
        this.mode = mode;
        this.target = target;
    }

    @Override 
    public void onTargetFound(View view, ScrollAction action) {
        switch (this.mode) {
            case 0:
                SnapAligner aligner = (SnapAligner) this.target;
                int[] distances = aligner.distanceToFinalSnap(aligner.recyclerView.getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // The longer axis sets the time, and dividing by 0.3356 stretches it. Example: 100
                // from timeForScrolling gives ceil(297.97) = 298.
                int duration = (int) Math.ceil(timeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356d);
                // A duration that is not positive leaves the action untouched.
                if (duration > 0) {
                    DecelerateInterpolator decelerateInterpolator = this.decelerateInterpolator;
                    action.dx = dx;
                    action.dy = dy;
                    action.duration = duration;
                    action.interpolator = decelerateInterpolator;
                    action.changed = true;
                    break;
                }
                break;
            default:
                super.onTargetFound(view, action);
                break;
        }
    }

    @Override
    public final int dxToMakeVisible(View view, int i) {
        switch (this.mode) {
            case 1:
                ((CarouselLayoutManager) this.target).getClass();
                return 0;
            default:
                return super.dxToMakeVisible(view, i);
        }
    }

    @Override 
    public final int dyToMakeVisible(View view, int i) {
        switch (this.mode) {
            case 1:
                ((CarouselLayoutManager) this.target).getClass();
                return 0;
            default:
                return super.dyToMakeVisible(view, i);
        }
    }

    @Override 
    public float speedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 0:
                // Example: 160 dpi gives 0.625, and higher densities give smaller values.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.speedPerPixel(displayMetrics);
        }
    }

    @Override 
    public final int timeForScrolling(int i) {
        switch (this.mode) {
            case 0:
                // Capping at 100 keeps the snap duration computed in onTargetFound at 298 or less.
                return Math.min(100, super.timeForScrolling(i));
            default:
                return super.timeForScrolling(i);
        }
    }
}
