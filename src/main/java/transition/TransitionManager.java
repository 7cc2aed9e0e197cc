/*
 * Starts a delayed transition on a FrameLayout scene root, using a default set played in sequence:
 * fade out, change bounds, fade in. beginDelayedTransition clones the given transition or the
 * default and pauses transitions already recorded for that root. It then captures start values,
 * requires the current-scene tag to be unset, and installs a TransitionPreDrawListener holding the
 * clone and the root. pendingViews makes a second call on the same root do nothing, and
 * getRunningTransitions returns a per-thread map held through a weak reference.
 */
package transition;

import android.widget.FrameLayout;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import androidx.collection.ArrayMap;

import compat.Hidden;

import com.torrebex.brain.statussaver.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionManager {
    public static final TransitionSet transitionSet;
    public static final ThreadLocal runningTransitions = new ThreadLocal<>();
    public static final ArrayList pendingViews = new ArrayList();

    static {
        TransitionSet defaultSet = new TransitionSet();
        Hidden.setField(defaultSet, "mTransitions", new ArrayList<>());
        Hidden.setField(defaultSet, "mStarted", false);
        Hidden.setField(defaultSet, "mChangeFlags", 0);
        // Sequential ordering plays each child after the previous one ends, so old content fades
        // out before bounds change and new content fades in last.
        defaultSet.setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
        defaultSet.addTransition(new Fade(Fade.OUT));
        defaultSet.addTransition(new ChangeBounds());
        defaultSet.addTransition(new Fade(Fade.IN));
        transitionSet = defaultSet;
    }

    public static void beginDelayedTransition(FrameLayout sceneRoot, Transition transition) {
        ArrayList pending = pendingViews;
        // A root already in pendingViews, or one not yet laid out, gets no transition.
        if (!pending.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pending.add(sceneRoot);
            if (transition == null) {
                transition = transitionSet;
            }
            // Cloning lets the shared default set serve every call without one run's captured
            // values reaching another.
            Transition clone = transition.clone();
            ArrayList running = (ArrayList) getRunningTransitions().get(sceneRoot);
            // Transitions already running on this root are paused before the new start values are
            // captured.
            if (running != null && running.size() > 0) {
                Iterator it = running.iterator();
                while (it.hasNext()) {
                    ((Transition) it.next()).pause(sceneRoot);
                }
            }
            Hidden.call(clone, "captureValues", sceneRoot, true);
            if (sceneRoot.getTag(R.id.transition_current_scene) != null) {
                // A scene already recorded on the root makes this call throw, so the tag must be
                // unset when this runs.
                throw new ClassCastException();
            }
            sceneRoot.setTag(R.id.transition_current_scene, null);
            TransitionPreDrawListener listener = new TransitionPreDrawListener();
            listener.transition = clone;
            listener.sceneRoot = sceneRoot;
            sceneRoot.addOnAttachStateChangeListener(listener);
            // The same listener is registered for attach-state changes and for the pre-draw pass
            // of this root.
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    public static ArrayMap getRunningTransitions() {
        ThreadLocal perThread = runningTransitions;
        // The map is held weakly and can be collected between calls; a missing or cleared
        // reference yields a new empty map stored for this thread.
        WeakReference reference = (WeakReference) perThread.get();
        if (reference != null) {
            ArrayMap map = (ArrayMap) reference.get();
            if (map != null) {
                return map;
            }
        }
        ArrayMap newMap = new ArrayMap(0);
        perThread.set(new WeakReference(newMap));
        return newMap;
    }
}
