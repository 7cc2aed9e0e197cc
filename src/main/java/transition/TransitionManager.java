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

/**
 * Starts delayed transitions on a scene root. A root sits in pendingViews while its start is
 * pending, so at most one start is pending per root.
 */
public abstract class TransitionManager {
    public static final TransitionSet transitionSet;
    /**
     * Maps each scene root to its running transitions, per thread. The map is held weakly and
     * rebuilt if it has been cleared.
     */
    public static final ThreadLocal runningTransitions = new ThreadLocal<>();
    public static final ArrayList pendingViews = new ArrayList();

    static {
        // Default set used when the caller passes null: two fades with a ChangeBounds between
        // them. playTogether is false, so they run one after another.
        TransitionSet transitionSet2 = new TransitionSet();
        Hidden.setField(transitionSet2, "mTransitions", new ArrayList<>());
        Hidden.setField(transitionSet2, "mStarted", false);
        Hidden.setField(transitionSet2, "mChangeFlags", 0);
        transitionSet2.setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
        transitionSet2.addTransition(new Fade(2));
        transitionSet2.addTransition(new ChangeBounds());
        transitionSet2.addTransition(new Fade(1));
        transitionSet = transitionSet2;
    }

    public static void beginDelayedTransition(FrameLayout frameLayout, Transition resultValue) {
        ArrayList arrayList = pendingViews;
        // A root that is already pending, or not yet laid out, is ignored. Repeated calls before
        // the next frame therefore start only one transition.
        if (!arrayList.contains(frameLayout) && frameLayout.isLaidOut()) {
            arrayList.add(frameLayout);
            if (resultValue == null) {
                resultValue = transitionSet;
            }
            // The clone is prepared and played, not the passed-in or shared default set.
            Transition clone = resultValue.clone();
            ArrayList arrayList2 = (ArrayList) getRunningTransitions().get(frameLayout);
            if (arrayList2 != null && arrayList2.size() > 0) {
                // Transitions already running on this root are paused before the new one is
                // prepared.
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    ((Transition) it.next()).pause(frameLayout);
                }
            }
            Hidden.call(clone, "captureValues", frameLayout, true);
            if (frameLayout.getTag(R.id.transition_current_scene) != null) {
                throw new ClassCastException();
            }
            frameLayout.setTag(R.id.transition_current_scene, null);
            TransitionPreDrawListener transitionPreDrawListener = new TransitionPreDrawListener();
            transitionPreDrawListener.transition = clone;
            transitionPreDrawListener.sceneRoot = frameLayout;
            frameLayout.addOnAttachStateChangeListener(transitionPreDrawListener);
            // The same listener gets both pre-draw and attach-state callbacks for this root.
            frameLayout.getViewTreeObserver().addOnPreDrawListener(transitionPreDrawListener);
        }
    }

    /**
     * Returns this thread's map. A new empty map is created when none was stored or the weak
     * reference was cleared.
     */
    public static ArrayMap getRunningTransitions() {
        ThreadLocal threadLocal = runningTransitions;
        WeakReference weakReference = (WeakReference) threadLocal.get();
        if (weakReference != null) {
            ArrayMap arrayMap = (ArrayMap) weakReference.get();
            if (arrayMap != null) {
                return arrayMap;
            }
        }
        ArrayMap arrayMap2 = new ArrayMap(0);
        threadLocal.set(new WeakReference(arrayMap2));
        return arrayMap2;
    }
}
