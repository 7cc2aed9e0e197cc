/*
 * Activity-retained component created for a given singleton component. Each activity component
 * builder it hands out receives both this component and the singleton component, and the retained
 * lifecycle comes from one lazily built, cached instance.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class ComponentImpl implements ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent, GeneratedComponent {
    /**
     * Shared application-wide component, passed on unchanged to every activity component builder.
     */
    public final SingletonComponentImpl singletonComponent;
    public final ComponentImpl self = this;
    /**
     * Caching makes every get on this component return the same RetainedLifecycle.
     */
    public final Provider provider = DoubleCheck.provider(new ObjectProvider());

    public ComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder, so separate activities get separate builders under one
        // retained component.
        return new ActivityCBuilder(this.singletonComponent, this);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast relies on ObjectProvider only ever producing a RetainedLifecycleImpl.
        return (ActivityRetainedLifecycle) this.provider.get();
    }
}
