package app.di2;

import dagger.hilt.internal.GeneratedComponent;

import app.status.ui.ImageStatusFragmentInjector;
import statussaver.ui.VideoStatusFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;

import home.HomeComponent;

import com.torrebex.brain.statussaver.presentation.fragments.localization.LocalizationComponent;

import com.torrebex.brain.statussaver.presentation.fragments.onBoarding.OnBoardingComponent;

import statuses.ui.FragmentInjector;

import splash.SplashComponent;

import statusviewer.StatusViewerComponent;

/**
 * A single component serves every listed screen injector, and it keeps only the singleton
 * component.
 */
public final class ViewComponentImpl implements HomeComponent, ImageStatusFragmentInjector, VideoStatusFragmentInjector, FragmentInjector, OnBoardingComponent, SplashComponent, LocalizationComponent, StatusViewerComponent, onboarding.GeneratedComponent, FragmentComponent, GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;

    public ViewComponentImpl(SingletonComponentImpl singletonComponent, SubcomponentImpl subcomponentImpl) {
        this.singletonComponent = singletonComponent;
    }
}
