/*
 * Fragment-level component that works only from application-wide bindings, such as the cached
 * AppOpenManager and SharedPreferences providers reached through the singleton component.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import app.status.ui.ImageStatusFragmentInjector;
import statussaver.ui.VideoStatusFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;

import home.StatusHomeFragmentInjector;

import onboarding.OnboardingFragmentInjector;

import com.torrebex.brain.statussaver.presentation.fragments.localization.LocalizationFragmentInjector;

import com.torrebex.brain.statussaver.presentation.fragments.onBoarding.OnBoardingFragmentInjector;

import statuses.ui.StatusSaverFragmentInjector;

import splash.SplashFragmentInjector;

import statusviewer.StatusViewerFragmentInjector;

/**
 * A single component serves every listed screen injector, and it keeps only the singleton
 * component.
 */
public final class ViewComponentImpl implements StatusHomeFragmentInjector, ImageStatusFragmentInjector, VideoStatusFragmentInjector, StatusSaverFragmentInjector, OnBoardingFragmentInjector, SplashFragmentInjector, LocalizationFragmentInjector, StatusViewerFragmentInjector, OnboardingFragmentInjector, FragmentComponent, GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;

    /**
     * activityComponent is accepted but dropped, so nothing here can reach activity-scoped or
     * retained bindings, such as the retained lifecycle.
     */
    public ViewComponentImpl(SingletonComponentImpl singletonComponent, SubcomponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
    }
}
