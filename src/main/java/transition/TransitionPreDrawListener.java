/*
 * Plays a held transition on its scene root's next pre-draw, with TransitionManager's static
 * pendingViews set and running-transition map as shared state. onPreDraw detaches both listeners,
 * goes on only while the root is still pending, records the transition as running for that root,
 * captures end values, resumes earlier transitions and plays. If the root detaches first, the
 * pending mark is dropped, running transitions resume and the transition's captured values are
 * cleared. Both fields must be set before the listener is registered, since removeListeners
 * dereferences sceneRoot.
 */
package transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.collection.ArrayMap;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import compat.Hidden;

import java.util.ArrayList;

/**
 * androidx.transition.TransitionManager.MultiListener (a private class) as
 * TransitionManager.beginDelayedTransition fills it in. It plays the held transition on the next
 * pre-draw of its scene root, against this package's TransitionManager state.
 */
public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public Transition transition;
    public ViewGroup sceneRoot;

    private void removeListeners() {
        this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        this.sceneRoot.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        removeListeners();
        TransitionManager.pendingViews.remove(this.sceneRoot);
        ArrayList running = (ArrayList) TransitionManager.getRunningTransitions().get(this.sceneRoot);
        if (running != null && running.size() > 0) {
            for (Object t : running) {
                ((Transition) t).resume(this.sceneRoot);
            }
        }
        Hidden.call(this.transition, "clearValues", true);
    }

    @Override
    public boolean onPreDraw() {
        // Removing both listeners first makes this run only once per registration.
        removeListeners();
        // A root already taken out of pendingViews plays nothing; returning true still lets the
        // frame draw.
        if (!TransitionManager.pendingViews.remove(this.sceneRoot)) {
            return true;
        }
        final ArrayMap runningTransitions = TransitionManager.getRunningTransitions();
        ArrayList current = (ArrayList) runningTransitions.get(this.sceneRoot);
        ArrayList previous = null;
        if (current == null) {
            current = new ArrayList();
            runningTransitions.put(this.sceneRoot, current);
        } else if (current.size() > 0) {
            // The copy is taken before this transition is added, so only transitions already
            // running get resumed below.
            previous = new ArrayList(current);
        }
        current.add(this.transition);
        final ViewGroup root = this.sceneRoot;
        // On end the transition leaves the root's list and drops this listener, so the list holds
        // only unfinished transitions.
        this.transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition ended) {
                ((ArrayList) runningTransitions.get(root)).remove(ended);
                ended.removeListener(this);
            }
        });
        // The false flag tells captureValues to capture end values rather than start values.
        Hidden.call(this.transition, "captureValues", this.sceneRoot, false);
        if (previous != null) {
            for (Object t : previous) {
                ((Transition) t).resume(this.sceneRoot);
            }
        }
        Hidden.call(this.transition, "playTransition", this.sceneRoot);
        return true;
    }
}
