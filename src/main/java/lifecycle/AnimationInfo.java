package lifecycle;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.SpecialEffectsController;

/**
 * Stand-in for fragment's DefaultSpecialEffectsController.AnimationInfo (package-private in the
 * library) as R8 merged it into StatusSaveTask: completeSpecialEffect() is handed on to the real
 * Operation.
 */
public class AnimationInfo {
    public final SpecialEffectsController.Operation operation;
    public final CancellationSignal signal;

    public AnimationInfo(SpecialEffectsController.Operation operation, CancellationSignal signal) {
        this.operation = operation;
        this.signal = signal;
    }

    public final void completeSpecialEffect() {
        this.operation.completeSpecialEffect(this.signal);
    }
}
