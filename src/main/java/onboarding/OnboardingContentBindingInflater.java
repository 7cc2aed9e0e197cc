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

import java.io.Serializable;

/**
 * Inflates one onboarding page. The layout must contain imageView, nextButton, skipButton,
 * textDescription and textTitle, and its root must be a ConstraintLayout or the cast fails.
 */
public final class OnboardingContentBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final OnboardingContentBindingInflater INFLATER = new OnboardingContentBindingInflater(3, FragmentOnboardingContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/torrebex/brain/statussaver/databinding/FragmentOnboardingContentBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object serializable) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) serializable).booleanValue();
        Intrinsics.checkNotNullParameter("p0", layoutInflater);
        // Inflated unattached, then added only when the flag is true. The binding root is always
        // the inflated view.
        View inflate = layoutInflater.inflate(R.layout.fragment_onboarding_content, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // Lookups run in this fixed order, and i is updated before each one. If both skipButton
        // and textTitle are missing, the error names skipButton.
        int i = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
        if (imageView != null) {
            i = R.id.nextButton;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.nextButton);
            if (appCompatButton != null) {
                i = R.id.skipButton;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.skipButton);
                if (textView != null) {
                    i = R.id.textDescription;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textDescription);
                    if (textView2 != null) {
                        i = R.id.textTitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textTitle);
                        if (textView3 != null) {
                            // All five children were found, so none of the binding's fields is
                            // null.
                            return new FragmentOnboardingContentBinding((ConstraintLayout) inflate, imageView, appCompatButton, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i));
    }

    public OnboardingContentBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
