/*
 * Inflates the single onboarding page layout and wraps its image, next button, skip view,
 * description and title in a FragmentOnboardingContentBinding. OnboardingFragment passes the
 * shared INFLATER to the BindingFragment constructor. invoke inflates the root unattached and adds
 * it to the parent only when the flag is true. Each child is then looked up in a fixed chain. The
 * first lookup that returns null ends the chain with a NullPointerException naming that view's
 * resource, and a binding is built only when all five are found.
 */
package onboarding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import runtime.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FragmentOnboardingContentBinding;

import com.torrebex.brain.statussaver.R;
import androidx.viewbinding.ViewBindings;


public final class OnboardingContentBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance whose signature string names the static inflate method it refers to, with
     * arity 3 matching invoke.
     */
    public static final OnboardingContentBindingInflater INFLATER = new OnboardingContentBindingInflater(3, FragmentOnboardingContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/torrebex/brain/statussaver/databinding/FragmentOnboardingContentBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter("p0", layoutInflater);
        // attachToRoot is false, so the returned view is the layout root itself, which is later
        // cast to ConstraintLayout.
        View root = layoutInflater.inflate(R.layout.fragment_onboarding_content, viewGroup, false);
        if (attachToParent) {
            // A true flag with a null parent makes addView throw NullPointerException.
            viewGroup.addView(root);
        }
        // Lookups run in this fixed order, and missingId is updated before each one. If both skipButton
        // and textTitle are missing, the error names skipButton.
        int missingId = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView);
        if (imageView != null) {
            missingId = R.id.nextButton;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.nextButton);
            if (appCompatButton != null) {
                missingId = R.id.skipButton;
                // skipButton is bound as a TextView, so the layout may use any TextView or
                // subclass for it.
                TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.skipButton);
                if (textView != null) {
                    missingId = R.id.textDescription;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(root, R.id.textDescription);
                    if (textView2 != null) {
                        missingId = R.id.textTitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(root, R.id.textTitle);
                        if (textView3 != null) {
                            // Arguments follow the lookup order: root, image, next button, skip
                            // view, description, title.
                            return new FragmentOnboardingContentBinding((ConstraintLayout) root, imageView, appCompatButton, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }

    public OnboardingContentBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
