/*
 * Each fragment component is built from the singleton and activity components this builder was
 * given, so fragments of one activity share that activity's component. The fragment is only
 * checked, and the component that build returns does not keep it.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds a fragment component (ViewComponentImpl) for Hilt's FragmentComponentManager, one per
 * fragment.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final SubcomponentImpl activityComponent;
    public Fragment fragment;

    public FragmentCBuilder(SingletonComponentImpl singletonComponent, SubcomponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        // A null fragment is refused right away.
        this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public final FragmentComponent build() {
        // Calling build before fragment(...) throws here.
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        return new ViewComponentImpl(this.singletonComponent, this.activityComponent);
    }
}
