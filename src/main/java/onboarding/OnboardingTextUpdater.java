/*
 * Writes a page's title, description and image into an OnboardingFragment's current binding when
 * run with a non-null Activity. OnboardingAttachAction resolves the strings and chooses the image
 * resource before building it, so invoke only applies the stored values.
 */
package onboarding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import runtime.Intrinsics;

import android.app.Activity;

import app.ui.binding.FragmentOnboardingContentBinding;
import kotlin.Unit;

public final class OnboardingTextUpdater extends Lambda implements Function1 {
    public final String description;
    public final OnboardingFragment fragment;
    /**
     * Resource id passed to ImageView.setImageResource.
     */
    public final int imageRes;
    public final String title;

    public OnboardingTextUpdater(OnboardingFragment onboardingFragment, String title, String description, int imageRes) {
        super(1);
        this.fragment = onboardingFragment;
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
    }

    @Override
    public final Object invoke(Object arg) {
        Intrinsics.checkNotNullParameter("it", (Activity) arg);
        FragmentOnboardingContentBinding fragmentOnboardingContentBinding = (FragmentOnboardingContentBinding) this.fragment.binding;
        // The binding is read when this runs, not when it is built; if it is null then, the update
        // is dropped with no retry.
        if (fragmentOnboardingContentBinding != null) {
            fragmentOnboardingContentBinding.titleView.setText(this.title);
            fragmentOnboardingContentBinding.descriptionView.setText(this.description);
            fragmentOnboardingContentBinding.imageView.setImageResource(this.imageRes);
        }
        return Unit.INSTANCE;
    }
}
