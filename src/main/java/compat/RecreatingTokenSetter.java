package compat;

/**
 * The Runnable that DeferredAction's activity recreate posts as
 * {@code new RecreatingTokenSetter(callbacks, 10, token)}: kind 10 is androidx ActivityRecreator's
 * {@code () -> callbacks.currentlyRecreatingToken = token}.
 */
public final class RecreatingTokenSetter implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public RecreatingTokenSetter(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (this.kind == 10) {
            Hidden.setField(((LifecycleCheckCallbacks) this.target).real, "currentlyRecreatingToken", this.value);
        }
    }
}
