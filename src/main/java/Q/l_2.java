package Q;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Shim: R8's name for androidx AccessibilityNodeInfoCompat as the copied Chip touch
 * helper uses it: a = the wrapped AccessibilityNodeInfo (mInfo), b = addAction. Hands on to the
 * real node.
 */
public final class l_2 {
    public final AccessibilityNodeInfoCompat node;
    public final AccessibilityNodeInfo a;

    public l_2(AccessibilityNodeInfoCompat node) {
        this.node = node;
        this.a = node.unwrap();
    }

    public void b(g_2 action) {
        this.node.addAction(action.action);
    }
}
