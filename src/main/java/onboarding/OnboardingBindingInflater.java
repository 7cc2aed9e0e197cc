/*
 * Inflates the pager screen layout and wraps it in a FragmentOnBoardingBinding through the shared
 * INFLATER instance, for callers that take a three-argument function. invoke inflates without
 * attaching and adds the root to the parent only when asked. It then looks up the dots indicator
 * and the pager in that order, throwing if either is absent.
 */
package onboarding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import runtime.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.FragmentOnBoardingBinding;

import com.torrebex.brain.statussaver.R;
import androidx.viewbinding.ViewBindings;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;


/**
 * Three-argument function reference for inflating the pager screen (inflater, parent,
 * attachToParent). It returns a FragmentOnBoardingBinding.
 */
public final class OnboardingBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance; arity 3 matches invoke's three parameters, and the signature string
     * describes the static inflate method being referenced.
     */
    public static final OnboardingBindingInflater INFLATER = new OnboardingBindingInflater(3, FragmentOnBoardingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/torrebex/brain/statussaver/databinding/FragmentOnBoardingBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter("p0", layoutInflater);
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // and that root is what the binding receives; attaching is done by hand below.
        View root = layoutInflater.inflate(R.layout.fragment_on_boarding, viewGroup, false);
        if (attachToParent) {
            // A true flag with a null viewGroup makes addView throw NullPointerException.
            viewGroup.addView(root);
        }
        // missingId holds the id being looked up, so the exception names the first child that is missing.
        int missingId = R.id.indicator_dots;
        WormDotsIndicator wormDotsIndicator = (WormDotsIndicator) ViewBindings.findChildViewById(root, R.id.indicator_dots);
        if (wormDotsIndicator != null) {
            missingId = R.id.pager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(root, R.id.pager);
            if (viewPager2 != null) {
                // The cast requires the layout's root element to be a ConstraintLayout, otherwise
                // ClassCastException is thrown.
                return new FragmentOnBoardingBinding((ConstraintLayout) root, wormDotsIndicator, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }

    public OnboardingBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
