package chip;

import Q.g_2;
import Q.l_2;

import Q3.f_2;

import X.b_2;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

/**
 * Exposes the chip as virtual view 0 and, when it applies, its close icon as virtual view 1.
 */
public final class ChipAccessibilityHelper extends b_2 {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip hostChip) {
        super(hostChip);
        this.chip = chip;
    }

    @Override
    public final void l(ArrayList list) {
        // Id 0 is always listed. Id 1 is added only when c() holds, the drawable exists with b0
        // set, and y is non-null.
        list.add(Integer.valueOf(0));
        Rect emptyBounds = Chip.N_3;
        Chip chip = this.chip;
        if (chip.c()) {
            f_2 drawable = chip.v;
            boolean closeIconVisible = drawable != null && drawable.b0;
            if (closeIconVisible && chip.y != null) {
                list.add(Integer.valueOf(1));
            }
        }
    }

    @Override
    public final void o(int virtualViewId, l_2 node) {
        AccessibilityNodeInfo info = node.a;
        CharSequence fallbackText = "";
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                info.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                // With no close-icon description, a formatted string resource built from the chip
                // text is used. Empty text is replaced by "" and the result is trimmed.
                info.setContentDescription(chip.getContext().getString(2131820693, !TextUtils.isEmpty(text) ? text : fallbackText)
                        .trim());
            }
            info.setBoundsInParent(Chip.a(chip));
            node.b(g_2.g);
            info.setEnabled(chip.isEnabled());
        } else {
            // Any id other than 1 gets an empty description and the shared Chip.N_3 bounds.
            info.setContentDescription("");
            info.setBoundsInParent(Chip.N_3);
        }
    }
}
