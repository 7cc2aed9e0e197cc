package transition;

import android.util.Property;

import compat.Hidden;

/**
 * R8's merged android.util.Property of androidx.transition.ViewUtils; kind 5 is
 * ViewUtils.TRANSITION_ALPHA, kind 6 ViewUtils.CLIP_BOUNDS. Reads and writes go to the real one.
 */
public final class ViewProperty extends Property {
    public final int kind;

    public ViewProperty(Class type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    private Property real() {
        return Hidden.field(Hidden.type("androidx.transition.ViewUtils"), this.kind == 5 ? "TRANSITION_ALPHA" : "CLIP_BOUNDS");
    }

    @Override
    public Object get(Object view) {
        return real().get(view);
    }

    @Override
    public void set(Object view, Object value) {
        real().set(view, value);
    }
}
