/*
 * Supplies the three pages of the onboarding pager. Each position creates a new OnboardingFragment
 * whose ONBOARDING_FRAGMENT_PAGE argument is the position plus one. OnboardingAttachAction reads
 * that argument to choose the page's text, image and currentStep.
 */
package onboarding;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;


public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    @Override
    public final Fragment createFragment(int position) {
        OnboardingFragment onboardingFragment;
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    onboardingFragment = new OnboardingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("ONBOARDING_FRAGMENT_PAGE", 3);
                    // The page travels in the arguments bundle, which Android restores when it
                    // recreates the fragment, so a recreated page keeps its number.
                    onboardingFragment.setArguments(bundle);
                } else {
                    throw new IllegalArgumentException("Invalid position - " + position);
                }
            } else {
                onboardingFragment = new OnboardingFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("ONBOARDING_FRAGMENT_PAGE", 2);
                onboardingFragment.setArguments(bundle);
            }
        } else {
            onboardingFragment = new OnboardingFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("ONBOARDING_FRAGMENT_PAGE", 1);
            onboardingFragment.setArguments(bundle);
        }
        return onboardingFragment;
    }

    @Override
    public final int getItemCount() {
        // Must match the cases in createFragment, since a larger count would request a position
        // that throws.
        return 3;
    }

    public OnboardingPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
