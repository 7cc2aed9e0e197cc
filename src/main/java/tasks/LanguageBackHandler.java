package tasks;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.torrebex.brain.statussaver.presentation.fragments.localization.LocalizationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Back-press handler of the language screen (mode 1, registered by LanguageSetupAction through
 * runIfActivityAvailable). Reached from home, back returns there; on the first run the screen is
 * the only one on the back stack, so back leaves the app.
 */
public final class LanguageBackHandler extends Lambda implements Function0 {
    public final LocalizationFragment fragment;
    public final int mode;

    public LanguageBackHandler(LocalizationFragment fragment, int mode) {
        super(0);
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        NavController navController = NavHostFragment.findNavController(this.fragment);
        if (navController.getPreviousBackStackEntry() != null) {
            navController.popBackStack();
        } else {
            this.fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
