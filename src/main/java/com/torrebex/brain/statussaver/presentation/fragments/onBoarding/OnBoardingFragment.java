package com.torrebex.brain.statussaver.presentation.fragments.onBoarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.di2.ViewComponentImpl;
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
    public SharedPreferences sharedPreferences;

    public OnBoardingFragment() {
        super(OnboardingBindingInflater.INFLATER);
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding) {
        FragmentOnBoardingBinding binding = (FragmentOnBoardingBinding) viewBinding;
        StatusUtils.runIfMainActivity(this, new UiActionLambda(this, 6, binding));
    }

    public boolean componentInjected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.componentInjected) {
            this.componentInjected = true;
            this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (OnBoardingComponent) generatedComponent()).singletonComponent.engineProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.componentInjected) {
            this.componentInjected = true;
            this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (OnBoardingComponent) generatedComponent()).singletonComponent.engineProvider.get();
        }
    }

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponent;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultViewInflater = super.onGetLayoutInflater(savedInstanceState);
        return defaultViewInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultViewInflater, this));
    }

    public boolean contextReady;
    public ContextWrapper componentManager;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
