/*
 * Bundles the views of one onboarding page (its image, title, description and the next and skip
 * controls) so that the code filling in a page reads each view from a field instead of looking it
 * up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One onboarding page (layout fragment_onboarding_content), built by OnboardingContentBindingInflater.
 */
public final class FragmentOnboardingContentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final AppCompatButton nextButton;
    public final TextView skipButton;
    public final TextView descriptionView;
    public final TextView titleView;

    /**
     * skipButton, descriptionView and titleView are three TextViews in a row. If two of them are
     * swapped the code still compiles, and the mistake only shows as the wrong text in the wrong
     * place on screen.
     */
    public FragmentOnboardingContentBinding(ConstraintLayout rootView, ImageView imageView, AppCompatButton nextButton, TextView skipButton, TextView descriptionView, TextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
