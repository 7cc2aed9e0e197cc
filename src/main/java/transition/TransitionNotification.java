package transition;

import androidx.transition.Transition;

/**
 * androidx.transition's Transition.TransitionNotification (package-private in the library): tells
 * a listener about a transition.
 */
public interface TransitionNotification {
    void notifyListener(Transition.TransitionListener listener, Transition transition);
}
