package app.jobs;

import android.os.Handler;
import android.widget.RatingBar;

import kotlin.jvm.internal.Ref;

/**
 * Star listener of the exit rate dialog (kind 4): keeps the chosen star count in the shared ref and
 * posts the rating action (TaskRunnable 1), which reads that ref, on the handler.
 */
public final class ExitRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final Ref.IntRef selectedRating;
    public final Handler handler;
    public final Runnable action;
    public final int kind;

    public ExitRatingListener(Ref.IntRef selectedRating, Handler handler, Runnable action, int kind) {
        this.selectedRating = selectedRating;
        this.handler = handler;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.selectedRating.element = (int) rating;
        this.handler.post(this.action);
    }
}
