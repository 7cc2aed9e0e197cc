package transition;

/**
 * Mode 0 plays the held transition when the observed one ends, chaining them. Mode 1 tracks a
 * TransitionSet through its children's callbacks.
 */
public final class TransitionSetListener extends TransitionListener {
    public final int mode;
    public ResultValue transition;

    @Override
    public void onTransitionStart(ResultValue transition2) {
        switch (this.mode) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) this.transition;
                // Each child reports its own start, so the started flag makes the set's start()
                // run only once.
                if (!transitionSet.started) {
                    transitionSet.start();
                    transitionSet.started = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTransitionEnd(ResultValue transition2) {
        switch (this.mode) {
            case 0:
                this.transition.play();
                transition2.removeListener(this);
                return;
            default:
                TransitionSet transitionSet = (TransitionSet) this.transition;
                // The set ends only when pendingCount reaches 0. With 3 children, it ends on the
                // third end callback.
                int i = transitionSet.pendingCount - 1;
                transitionSet.pendingCount = i;
                if (i == 0) {
                    transitionSet.started = false;
                    transitionSet.end();
                }
                // Removed so this listener reacts only once per transition.
                transition2.removeListener(this);
                return;
        }
    }

    public TransitionSetListener(ResultValue resultValue) {
        this.mode = 0;
        this.transition = resultValue;
    }

    public TransitionSetListener() {
        this.mode = 1;
    }
}
