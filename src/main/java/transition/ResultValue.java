package transition;

import androidx.transition.Transition;

/**
 * Shim: androidx.transition's Transition under the name ComponentDispatcher's
 * listener-notification case passes on.
 */
public abstract class ResultValue extends Transition {
}
