package app.di2;

import activity.ActivityInjector;

import components.GeneratedComponent;

import lifecycle.ActivityScopeMarker;

import managers.FragmentBuilderEntryPoint;

/**
 * Activity-level component that keeps both the singleton component and the retained component it
 * was created under.
 */
public final class SubcomponentImpl implements ActivityInjector, ActivityScopeMarker, FragmentBuilderEntryPoint, GeneratedComponent {
    public final SubcomponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    public final ComponentImpl retainedComponent;


    public SubcomponentImpl(SingletonComponentImpl singletonComponent, ComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

}
