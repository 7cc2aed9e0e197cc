package widget;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/**
 * androidx.core's CompoundButtonCompat.setButtonTintList under the name the language list imports;
 * a small class so that its lines stay as written.
 */
public final class ButtonTints {
    private ButtonTints() {
    }

    public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }
}
