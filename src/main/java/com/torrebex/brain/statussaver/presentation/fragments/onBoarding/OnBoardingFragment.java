/*
 * Hosts the onboarding screen and wires it into Hilt. BindingFragment inflates the layout through
 * OnboardingBindingInflater, and onBindingReady hands the binding to UiActionLambda kind 6 through
 * StatusUtils.runIfMainActivity. Either onAttach overload builds the component context and, on the
 * first attach only, injects sharedPreferences from the singleton component's engineProvider.
 * generatedComponent creates the fragment component manager lazily, and getContext and
 * onGetLayoutInflater return contexts wrapped by FragmentComponentManager, so views and callers
 * see this fragment's component.
 */
package com.torrebex.brain.statussaver.presentation.fragments.onBoarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.di.ViewComponentImpl;
import app.permission.BindingFragment;
import app.permission.UiActionLambda;
import app.statussaver.util.StatusUtils;
import app.ui.binding.FragmentOnBoardingBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import onboarding.OnboardingBindingInflater;
import dagger.hilt.internal.Preconditions;

/**
 * Onboarding host: a ViewPager2 of the three onboarding pages (onboarding.OnboardingFragment) with
 * worm dots. The pager is set up by UiActionLambda kind 6, which also goes home at once when the
 * first run has already been finished (is_first_launch false).
 */
public final class OnBoardingFragment extends BindingFragment implements GeneratedComponentManager {
    /**
     * Null until the first onAttach, then set once and never reassigned.
     */
    public SharedPreferences sharedPreferences;

    public OnBoardingFragment() {
        // The inflater must produce a FragmentOnBoardingBinding, because onBindingReady casts to
        // that type.
        super(OnboardingBindingInflater.INFLATER);
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding) {
        FragmentOnBoardingBinding binding = (FragmentOnBoardingBinding) viewBinding;
        // The receiver of the lambda is the MainActivity; the binding is passed along with the
        // fragment for kind 6's pager setup.
        StatusUtils.runIfMainActivity(this, new UiActionLambda(this, 6, binding));
    }

    /**
     * Shared by both onAttach overloads, so a fragment attached more than once is injected only on
     * its first attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The first attach passes because componentContext is still null; a later attach to a
        // different activity throws IllegalStateException with this message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the injector interface and then to ViewComponentImpl; a
            // component of any other type fails with ClassCastException.
            this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (OnBoardingFragmentInjector) generatedComponent()).singletonComponent.engineProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one makes no check on the activity before injecting.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (OnBoardingFragmentInjector) generatedComponent()).singletonComponent.engineProvider.get();
        }
    }

    public final Object componentManagerLock = new Object();
    /**
     * Volatile, so the unlocked null test in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultViewInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a context wrapper that is tied to this
        // fragment's component.
        return defaultViewInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultViewInflater, this));
    }

    public boolean disableGetContextFix;
    /**
     * Null until initializeComponentContext first runs, then kept for the life of the fragment.
     */
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix on, a detached fragment returns null just as Fragment.getContext does; with
        // it off, the wrapper built on an earlier attach is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
