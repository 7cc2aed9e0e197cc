package Q;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Shim: R8's name for AccessibilityNodeInfoCompat.AccessibilityActionCompat; g =
 * ACTION_CLICK.
 */
public final class g_2 {
    public static final g_2 g = new g_2(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);

    public final AccessibilityNodeInfoCompat.AccessibilityActionCompat action;

    public g_2(AccessibilityNodeInfoCompat.AccessibilityActionCompat action) {
        this.action = action;
    }
}
