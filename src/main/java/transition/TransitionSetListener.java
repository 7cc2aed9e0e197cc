/*
 * Transition listener with two modes set by its constructor. Mode 0, built with the next
 * transition, runs that transition's animators when the observed one ends, which chains
 * transitions one after another. Mode 1, built without arguments, needs its transition field set
 * to a TransitionSet before any callback. It starts that set once on the first child start, counts
 * child ends down through mCurrentListeners, and ends the set when the count reaches zero. In both
 * modes the listener removes itself from the transition that ended.
 */
package transition;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionSet;

import compat.Hidden;

public final class TransitionSetListener extends TransitionListenerAdapter {
    public final int mode;
    public Transition transition;

    @Override
    public void onTransitionStart(Transition started) {
        switch (this.mode) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) this.transition;
                // mStarted makes only the first child start trigger the set's start; later child
                // starts return without action.
                if (!Hidden.<Boolean>field(transitionSet, "mStarted")) {
                    Hidden.call(transitionSet, "start");
                    Hidden.setField(transitionSet, "mStarted", true);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTransitionEnd(Transition ended) {
        switch (this.mode) {
            case 0:
                Hidden.call(this.transition, "runAnimators");
                // Removing itself keeps a later end of the same transition from running the next
                // one's animators again.
                ended.removeListener(this);
                return;
            default:
                TransitionSet transitionSet = (TransitionSet) this.transition;
                // Example: with mCurrentListeners at 2, the first end leaves 1 and does nothing
                // more; the second leaves 0, clears mStarted so a later run can start again, and
                // ends the set.
                int remaining = Hidden.<Integer>field(transitionSet, "mCurrentListeners") - 1;
                Hidden.setField(transitionSet, "mCurrentListeners", remaining);
                if (remaining == 0) {
                    Hidden.setField(transitionSet, "mStarted", false);
                    Hidden.call(transitionSet, "end");
                }
                ended.removeListener(this);
                return;
        }
    }

    public TransitionSetListener(Transition next) {
        this.mode = 0;
        this.transition = next;
    }

    public TransitionSetListener() {
        this.mode = 1;
    }
}
