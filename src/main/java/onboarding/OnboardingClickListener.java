/*
 * Click listener for an onboarding page's buttons, with the mode chosen by OnboardingAttachAction.
 * The skipButton listener (mode 0), and the next listener when currentStep is 3, both hand a
 * PermissionCallback with code 2 to StatusUtils.runIfMainActivity. On any other step, the next
 * listener hands over an OnboardingNavigationAction that sets the pager to the index equal to
 * currentStep.
 */
package onboarding;

import runtime.Intrinsics;

import android.view.View;

import app.permission.PermissionCallback;
import app.statussaver.util.StatusUtils;

public final class OnboardingClickListener implements View.OnClickListener {
    public final OnboardingFragment fragment;
    public final int mode;

    public OnboardingClickListener(OnboardingFragment onboardingFragment, int mode) {
        this.mode = mode;
        this.fragment = onboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        OnboardingFragment onboardingFragment = this.fragment;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", onboardingFragment);
                StatusUtils.runIfMainActivity(onboardingFragment, new PermissionCallback(onboardingFragment, 2));
                return;
            default:
                Intrinsics.checkNotNullParameter("this$0", onboardingFragment);
                // currentStep is written by OnboardingAttachAction and is 0 until that page setup
                // has run, in which case next selects pager index 0.
                int step = onboardingFragment.currentStep;
                if (step == 3) {
                    StatusUtils.runIfMainActivity(onboardingFragment, new PermissionCallback(onboardingFragment, 2));
                    return;
                } else {
                    // Passing step as the target index works because pages are numbered from 1 and
                    // pager indexes from 0: step 2 selects index 2, the third page.
                    StatusUtils.runIfMainActivity(onboardingFragment, new OnboardingNavigationAction(step, 0, onboardingFragment));
                    return;
                }
        }
    }
}
