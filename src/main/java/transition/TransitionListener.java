package transition;

import androidx.transition.TransitionListenerAdapter;

/**
 * Shim: R8's merged name for androidx.transition.TransitionListenerAdapter, the base of
 * TransitionSetListener. Everything comes from the real class.
 */
public abstract class TransitionListener extends TransitionListenerAdapter {
}
