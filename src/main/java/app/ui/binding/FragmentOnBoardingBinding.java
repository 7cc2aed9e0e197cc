/*
 * Holds the onboarding screen's root layout together with its page pager and dots indicator, so
 * the screen reaches all three through one object.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class FragmentOnBoardingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final WormDotsIndicator dotsIndicator;
    public final ViewPager2 pager;

    /**
     * The wormDotsIndicator argument is stored as dotsIndicator and viewPager2 as pager.
     */
    public FragmentOnBoardingBinding(ConstraintLayout rootView, WormDotsIndicator wormDotsIndicator, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.dotsIndicator = wormDotsIndicator;
        this.pager = viewPager2;
    }

    @Override
    public View getRoot() {
        // getRoot returns only the outer layout, so callers use the fields to reach the pager and
        // the indicator.
        return this.rootView;
    }
}
