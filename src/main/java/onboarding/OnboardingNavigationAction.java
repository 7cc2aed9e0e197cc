/*
 * Runs one of two unrelated jobs, chosen by mode, when invoked with a non-null Activity argument.
 * Mode 0 treats target as an OnboardingFragment and sets its parent OnBoardingFragment's pager to
 * page, which OnboardingClickListener supplies from currentStep. Any other mode treats target as a
 * StatusHomeFragment. It passes page to two status bar helpers on the host MainActivity and then
 * calls a third.
 */
package onboarding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import runtime.Intrinsics;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.FragmentOnBoardingBinding;
import kotlin.Unit;
import androidx.fragment.app.Fragment;
import app.statussaver.util.StatusUtils;

import com.torrebex.brain.statussaver.presentation.activities.MainActivity;
import com.torrebex.brain.statussaver.presentation.fragments.onBoarding.OnBoardingFragment;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

public final class OnboardingNavigationAction extends Lambda implements Function1 {
    public final Fragment target;
    public final int mode;
    /**
     * In mode 0 a pager index; in other modes an int passed unchanged to the status bar helpers.
     */
    public final int page;

    public OnboardingNavigationAction(int page, int mode, Fragment target) {
        super(1);
        this.mode = mode;
        this.target = target;
        this.page = page;
    }

    @Override
    public final Object invoke(Object arg) {
        ViewPager2 viewPager2;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter("it", (Activity) arg);
                OnboardingFragment onboardingFragment = (OnboardingFragment) this.target;
                // getParentFragment is null when this page is not nested in a fragment, and that
                // case throws below.
                Fragment parentFragment = onboardingFragment.getParentFragment();
                if (parentFragment != null) {
                    // The cast requires the parent to be OnBoardingFragment; a parent of any other
                    // class throws ClassCastException.
                    FragmentOnBoardingBinding onBoardingBinding = (FragmentOnBoardingBinding) ((OnBoardingFragment) parentFragment).binding;
                    if (onBoardingBinding != null) {
                        viewPager2 = onBoardingBinding.pager;
                    } else {
                        viewPager2 = null;
                    }
                    // A null binding or pager makes the move a no-op rather than an error.
                    if (viewPager2 != null) {
                        viewPager2.setCurrentItem(this.page);
                    }
                } else if (onboardingFragment.getContext() != null) {
                    throw new IllegalStateException("Fragment " + onboardingFragment + " is not a child Fragment, it is directly attached to " + onboardingFragment.getContext());
                } else {
                    throw new IllegalStateException("Fragment " + onboardingFragment + " is not attached to any Fragment or host");
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter("it", (Activity) arg);
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // and the activity must be a MainActivity for the cast.
                MainActivity mainActivity = (MainActivity) ((StatusHomeFragment) this.target).requireActivity();
                StatusUtils.setStatusBarColor2(mainActivity, this.page);
                StatusUtils.setTransparentStatusBar(mainActivity, this.page);
                StatusUtils.setLightStatusBar(mainActivity);
                return Unit.INSTANCE;
        }
    }
}
