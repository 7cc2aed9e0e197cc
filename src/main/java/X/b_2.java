package X;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shim: R8's name for androidx.customview.widget.ExploreByTouchHelper as
 * chip.ChipAccessibilityHelper extends it: l = getVisibleVirtualViews, o =
 * onPopulateNodeForVirtualView (its node wrapped as Q.l_2). Everything else is the real class.
 */
public abstract class b_2 extends ExploreByTouchHelper {
    public b_2(View host) {
        super(host);
    }

    public abstract void l(ArrayList list);

    public abstract void o(int virtualViewId, Q.l_2 node);

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        ArrayList list = new ArrayList();
        l(list);
        virtualViewIds.addAll(list);
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        o(virtualViewId, new Q.l_2(node));
    }
}
