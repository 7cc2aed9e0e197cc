/*
 * Activity-level component joining the app-wide component with an activity-retained one. It
 * supplies the activity's default view-model factory and starts fragment components, passing the
 * parents down so that children reach the singletons.
 */
package app.di;

import activity.ActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;

import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;

import java.util.Collections;

import statussaver.StatusViewModel;

public final class SubcomponentImpl implements ActivityInjector, ActivityEntryPoint, FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {
    public final SubcomponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    /**
     * The activity-retained parent, handed to every view-model builder this component makes.
     */
    public final ComponentImpl retainedComponent;


    public SubcomponentImpl(SingletonComponentImpl singletonComponent, ComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * The activity's default view-model factory: Hilt builds StatusViewModel, the only key here,
     * in a new view-model component; any other class goes to the delegate factory.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new ViewModelCBuilder is made on each call, holding both the singleton and the
        // retained parents.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.<Class<?>, Boolean>singletonMap(StatusViewModel.class, true), new ViewModelCBuilder(this.singletonComponent, this.retainedComponent));
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Fragment builders get the app-wide component and this activity component as their
        // parents.
        return new FragmentCBuilder(this.singletonComponent, this);
    }

}
