/*
 * Hilt calls activity(...) and then build(). build only checks that an activity was given, then
 * creates the activity component from the singleton and retained components; the activity is not
 * passed on.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the activity component (SubcomponentImpl) for Hilt's ActivityComponentManager.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ComponentImpl retainedComponent;
    public Activity activity;

    public ActivityCBuilder(SingletonComponentImpl singletonComponent, ComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        // A null activity throws here, before build is reached.
        this.activity = (Activity) Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // Throws if activity(...) was never called.
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new SubcomponentImpl(this.singletonComponent, this.retainedComponent);
    }
}
