/*
 * Exposes a chip to accessibility services as up to two virtual views, the chip body as id 0 and
 * its close icon as id 1, through ExploreByTouchHelper. The super class is built over the host
 * chip, but all state is read from the stored chip field, and non-public Chip members are reached
 * through compat.Hidden. getVisibleVirtualViews decides which ids exist and getVirtualViewAt maps
 * a touch point to an id. onPopulateNodeForVirtualView fills each node, and
 * onPerformActionForVirtualView sends clicks back to the chip.
 */
package chip;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import com.google.android.material.chip.ChipDrawable;

import androidx.customview.widget.ExploreByTouchHelper;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.List;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    /**
     * The chip whose state and actions are used; it can differ from the host chip given to the
     * super constructor.
     */
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip hostChip) {
        super(hostChip);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(List list) {
        // Id 0 is always listed. Id 1 is added only when hasCloseIcon() holds, the drawable exists
        // with its close icon visible, and a close-icon click listener is set.
        list.add(Integer.valueOf(0));
        Rect emptyBounds = compat.Hidden.field(Chip.class, "EMPTY_BOUNDS");
        Chip chip = this.chip;
        if (compat.Hidden.<Boolean>call(chip, "hasCloseIcon")) {
            ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
            boolean closeIconVisible = drawable != null && drawable.isCloseIconVisible();
            if (closeIconVisible && compat.Hidden.field(chip, "onCloseIconClickListener") != null) {
                list.add(Integer.valueOf(1));
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        // Description, bounds and enabled state are set on the unwrapped platform node, while the
        // click action is added through the compat wrapper.
        AccessibilityNodeInfo info = node.unwrap();
        CharSequence fallbackText = "";
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                info.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                // With no close-icon description set, a formatted string resource is filled with
                // the chip text, or with an empty string when the text is empty, and the result is
                // trimmed so an empty fill leaves no stray spaces.
                info.setContentDescription(chip.getContext().getString(2131820693, !TextUtils.isEmpty(text) ? text : fallbackText)
                        .trim());
            }
            // The node's bounds are the chip's integer close-icon touch bounds, so the focused
            // area matches where getVirtualViewAt reports id 1.
            info.setBoundsInParent(compat.Hidden.<Rect>call(chip, "getCloseIconTouchBoundsInt"));
            node.addAction(AccessibilityActionCompat.ACTION_CLICK);
            info.setEnabled(chip.isEnabled());
        } else {
            // Any id other than 1 gets an empty description and the shared Chip.EMPTY_BOUNDS.
            info.setContentDescription("");
            info.setBoundsInParent(compat.Hidden.<Rect>field(Chip.class, "EMPTY_BOUNDS"));
        }
    }

    // ExploreByTouchHelper's other two abstract members, as Chip.ChipTouchHelper has them: the
    // close icon (id 1) where its touch bounds hold the point, else the chip body (id 0).
    @Override
    protected final int getVirtualViewAt(float x, float y) {
        // hasCloseIcon is checked first, so the touch bounds are only tested when an icon exists;
        // any point outside them maps to the body, id 0.
        return (compat.Hidden.<Boolean>call(this.chip, "hasCloseIcon")
                && compat.Hidden.<android.graphics.RectF>call(this.chip, "getCloseIconTouchBounds").contains(x, y)) ? 1 : 0;
    }

    @Override
    protected final boolean onPerformActionForVirtualView(int virtualViewId, int action, android.os.Bundle arguments) {
        // Only ACTION_CLICK is handled, and only for ids 0 and 1; every other action or id returns
        // false, so the framework treats it as not handled.
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            if (virtualViewId == 0) {
                return this.chip.performClick();
            }
            if (virtualViewId == 1) {
                return this.chip.performCloseIconClick();
            }
        }
        return false;
    }
}
