package m4;

import compat.Hidden;

/**
 * Shim: the R8-merged Runnable that DeferredAction case 4 posts as
 * {@code new a_2(callbacks, 10, token)}: kind 10 is ActivityRecreator's
 * {@code () -> callbacks.currentlyRecreatingToken = token}.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public a_2(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (this.kind == 10) {
            Hidden.setField(((E.e_2) this.target).real, "currentlyRecreatingToken", this.value);
        }
    }
}
