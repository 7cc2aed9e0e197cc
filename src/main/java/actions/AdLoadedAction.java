package actions;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.FragmentStatusHomeBinding;
import app.ui.binding.FragmentStatusViewerBinding;

import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once an ad has loaded; kind picks the screen. Kind 3 (home, FragmentStatusHomeBinding): the home
 * fragment's showContent shows the content and the native ad now held, then the shimmer stops and
 * goes. Kind 4 (viewer, FragmentStatusViewerBinding): the banner is in its frame, so the shimmer stops and
 * goes.
 */
public final class AdLoadedAction implements Function0<Unit> {
    public final Object binding;
    public final int kind;

    public AdLoadedAction(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 3:
                FragmentStatusHomeBinding mainScreenBinding = (FragmentStatusHomeBinding) binding;
                // The binding's root is the home fragment's view, which leads back to the fragment.
                Fragment fragment = FragmentManager.findFragment(mainScreenBinding.getRoot());
                if (fragment instanceof StatusHomeFragment) {
                    ((StatusHomeFragment) fragment).showContent();
                }
                mainScreenBinding.shimmerLayout.stopShimmer();
                mainScreenBinding.shimmerLayout.setVisibility(View.GONE);
                return Unit.INSTANCE;
            default:
                FragmentStatusViewerBinding shimmerListBinding = (FragmentStatusViewerBinding) binding;
                shimmerListBinding.shimmerLayout.stopShimmer();
                shimmerListBinding.shimmerLayout.setVisibility(View.GONE);
                return Unit.INSTANCE;
        }
    }
}
