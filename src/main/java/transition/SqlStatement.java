package transition;

import androidx.transition.Transition;

/**
 * Shim: androidx.transition's Transition.TransitionListener under the name
 * ComponentDispatcher notifies; onStarted/onFinished/onCancelled hand on to the listener's
 * onTransitionStart/End/Cancel. onPaused()/onResumed() carry no transition, so implementors give them.
 */
public interface SqlStatement extends Transition.TransitionListener {
    default void onStarted(ResultValue transition) {
        onTransitionStart(transition);
    }

    default void onFinished(ResultValue transition) {
        onTransitionEnd(transition);
    }

    default void onCancelled(ResultValue transition) {
        onTransitionCancel(transition);
    }

    void onPaused();

    void onResumed();
}
