/*
 * Sets up one onboarding content page when run with a non-null Activity argument, and the
 * constructor used decides the job. The binding-first constructor sets mode 0, which binds
 * skipButton and nextButton to OnboardingClickListener modes 0 and 1. The fragment-first
 * constructor sets mode 1, which reads the page number from the fragment's arguments and hands an
 * OnboardingTextUpdater with that page's title, description and image to
 * StatusUtils.runIfMainActivity. Mode 1 also relabels nextButton and stores the page in
 * fragment.currentStep, which the next-button listener reads later. OnboardingFragment builds one
 * of each, from onBindingReady and onBindingPrepared.
 */
package onboarding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import runtime.Intrinsics;

import android.app.Activity;
import android.os.BaseBundle;

import app.ui.binding.FragmentOnboardingContentBinding;
import kotlin.Unit;
import app.statussaver.util.StatusUtils;

public final class OnboardingAttachAction extends Lambda implements Function1 {
    public final FragmentOnboardingContentBinding binding;
    public final OnboardingFragment fragment;
    /**
     * Fixed by the constructor that ran: 0 for click wiring, 1 for page content; any value other
     * than 0 takes the default branch.
     */
    public final int mode;

    public OnboardingAttachAction(FragmentOnboardingContentBinding fragmentOnboardingContentBinding, OnboardingFragment onboardingFragment) {
        super(1);
        this.mode = 0;
        this.binding = fragmentOnboardingContentBinding;
        this.fragment = onboardingFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                // A non-Activity argument fails the cast with ClassCastException before the null
                // check; the Activity is otherwise unused here.
                Intrinsics.checkNotNullParameter("it", (Activity) arg);
                FragmentOnboardingContentBinding fragmentOnboardingContentBinding = this.binding;
                OnboardingFragment onboardingFragment = this.fragment;
                // Both listeners share this fragment; mode 0 goes on skipButton and mode 1 on
                // nextButton, matching the switch in OnboardingClickListener.
                fragmentOnboardingContentBinding.skipButton.setOnClickListener(new OnboardingClickListener(onboardingFragment, 0));
                fragmentOnboardingContentBinding.nextButton.setOnClickListener(new OnboardingClickListener(onboardingFragment, 1));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter("it", (Activity) arg);
                OnboardingFragment onboardingFragment2 = this.fragment;
                BaseBundle bundle = onboardingFragment2.getArguments();
                // With no arguments bundle the page defaults to 1. A bundle without the key makes
                // getInt return 0, which matches no branch, so the views and currentStep stay as
                // they were.
                int page = bundle != null ? bundle.getInt("ONBOARDING_FRAGMENT_PAGE") : 1;
                FragmentOnboardingContentBinding fragmentOnboardingContentBinding2 = this.binding;
                // Pages 1, 2 and 3 come from OnboardingPagerAdapter positions 0, 1 and 2; any
                // other value falls through both inner tests and changes nothing.
                if (page != 1) {
                    if (page == 2) {
                        String title = onboardingFragment2.getString(2131820802);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", title);
                        String description = onboardingFragment2.getString(2131820836);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", description);
                        StatusUtils.runIfMainActivity(onboardingFragment2, new OnboardingTextUpdater(onboardingFragment2, title, description, 2131165484));
                        // Pages 1 and 2 use the same button label resource, and page 3 uses a
                        // different one.
                        fragmentOnboardingContentBinding2.nextButton.setText(onboardingFragment2.getString(2131820813));
                        // Step 2 makes the next button move the pager to index 2, the third page.
                        onboardingFragment2.currentStep = 2;
                    } else if (page == 3) {
                        // Only page 3 applies StatusUtils.invisibleView to skipButton; pages 1 and
                        // 2 leave it as it is.
                        StatusUtils.invisibleView(fragmentOnboardingContentBinding2.skipButton);
                        String title = onboardingFragment2.getString(2131820829);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", title);
                        String description = onboardingFragment2.getString(2131820835);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", description);
                        StatusUtils.runIfMainActivity(onboardingFragment2, new OnboardingTextUpdater(onboardingFragment2, title, description, 2131165485));
                        fragmentOnboardingContentBinding2.nextButton.setText(onboardingFragment2.getString(2131820809));
                        onboardingFragment2.currentStep = 3;
                    }
                } else {
                    String title = onboardingFragment2.getString(2131820842);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", title);
                    String description = onboardingFragment2.getString(2131820834);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", description);
                    StatusUtils.runIfMainActivity(onboardingFragment2, new OnboardingTextUpdater(onboardingFragment2, title, description, 2131165483));
                    fragmentOnboardingContentBinding2.nextButton.setText(onboardingFragment2.getString(2131820813));
                    // currentStep drives OnboardingClickListener: step 3 routes next to the
                    // permission callback, and any other step moves the pager to index step, so
                    // step 1 selects index 1, the second page.
                    onboardingFragment2.currentStep = 1;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Taking the fragment first selects mode 1, and the binding-first constructor selects mode 0.
     */
    public OnboardingAttachAction(OnboardingFragment onboardingFragment, FragmentOnboardingContentBinding fragmentOnboardingContentBinding) {
        super(1);
        this.mode = 1;
        this.fragment = onboardingFragment;
        this.binding = fragmentOnboardingContentBinding;
    }
}
