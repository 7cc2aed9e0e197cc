package app.layout;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shim: RecyclerView.SmoothScroller.Action as CarouselSmoothScroller fills it in
 * (dx/dy/duration/interpolator/changed = mDx/mDy/mDuration/mInterpolator/mChanged). BaseSmoothScroller
 * hands the values on to the real Action through its public update().
 */
public final class ScrollAction {
    public final RecyclerView.State state;
    public final RecyclerView.SmoothScroller.Action action;
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    public boolean changed;

    public ScrollAction(RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        this.state = state;
        this.action = action;
        this.dx = action.getDx();
        this.dy = action.getDy();
        this.duration = action.getDuration();
        this.interpolator = action.getInterpolator();
    }

    void apply() {
        if (this.changed) {
            this.action.update(this.dx, this.dy, this.duration, this.interpolator);
            this.changed = false;
        }
    }
}
