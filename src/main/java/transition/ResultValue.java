package transition;

import androidx.transition.Transition;

/**
 * Shim (NOTES §3): androidx.transition's Transition under the name ComponentDispatcher's
 * listener-notification case passes on.
 */
public abstract class ResultValue extends Transition {
}
