/*
 * Shows a list of status items and tracks which one is current. updateCurrentItem stores the path
 * of the item at currentIndex and shows the tick row when that item's file already exists. Binding
 * callbacks and the ItemActionListener delete callback dispatch numbered StatusViewerSetupAction,
 * StatusViewerAction and UiActionLambda actions through StatusUtils.runIfMainActivity. A
 * StatusViewModel is resolved lazily through ViewModelLazy, next to a separate kotlin Lazy built
 * from ViewModelInitializer. The attach and context-wrapper handling matches the other fragments.
 */
package com.torrebex.brain.statussaver.presentation.fragments.statusSaver.statusViewer;

import app.permission.BindingFragment;
import app.permission.UiActionLambda;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import listeners.ItemActionListener;

import app.ui.binding.FragmentStatusViewerBinding;

import androidx.lifecycle.ViewModelLazy;

import app.statusviewer.ViewModelInitializer;
import app.statusviewer.StatusViewerAction;
import statusviewer.StatusViewerFragmentInjector;
import app.statusviewer.MediaPagerAdapter;
import app.statusviewer.StatusViewerBinder;
import app.statusviewer.StatusViewerSetupAction;
import app.statusviewer.StatusViewerActionLambda;

import storage.StatusFileReader;

import model.StatusItem;

import app.statussaver.util.StatusUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.ArrayList;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.ViewComponentImpl;

import statussaver.StatusViewModel;
import dagger.hilt.internal.Preconditions;

public final  class StatusViewerFragment extends BindingFragment  implements ItemActionListener, GeneratedComponentManager {

    /**
     * Must be in 0 to size-1 of statuses when updateCurrentItem runs, or ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public int currentIndex;
    /**
     * Raw list whose elements are cast to StatusItem. While it is null, updateCurrentItem does
     * nothing.
     */
    public ArrayList statuses;
    /**
     * Holds the current StatusItem's path, set in updateCurrentItem.
     */
    public String currentItemName;
    public StatusFileReader viewModelHolder;
    public final ViewModelLazy viewModel;
    /**
     * kotlin.LazyKt.lazy uses synchronized initialization, so ViewModelInitializer runs once on
     * the first getValue.
     */
    public final kotlin.Lazy stateHolder;

    public StatusViewerFragment() {
        super(StatusViewerBinder.INFLATER);


        ViewModelInitializer commonVal=ViewModelInitializer.INSTANCE;
        stateHolder =kotlin.LazyKt.lazy(commonVal);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StatusViewModel.class);
        StatusViewerActionLambda storeProducer=new StatusViewerActionLambda(this,4);
        StatusViewerActionLambda extrasProducer = new StatusViewerActionLambda(this, 5);

        StatusViewerActionLambda factoryProducer  = new StatusViewerActionLambda(this, 6);
        // Arguments follow ViewModelLazy's store, factory, extras order, so selectors 4, 6 and 5
        // fill those slots. The producers run only on first access.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

    }
    /**
     * Swaps the action rows, showing the tick and hiding delete/download. Without a binding it
     * does nothing.
     */
    public final void showTickIcon(){
        FragmentStatusViewerBinding binding=(FragmentStatusViewerBinding) this.binding;
        if(binding!=null){
            LinearLayout tickIconParent = binding.tickIconParent;
            StatusUtils.showView(tickIconParent);
            LinearLayout deleteOrDownloadParent = binding.deleteOrDownloadParent;
            StatusUtils.hideView(deleteOrDownloadParent);

        }

    }
    /**
     * For example, with five items and currentIndex 2 it stores item 2's path and shows the tick
     * if that file exists. A missing file leaves the rows as they were, since nothing here
     * switches them back.
     */
    public static final void updateCurrentItem(StatusViewerFragment fragment) {
        ArrayList statuses = fragment.statuses;
        if (statuses != null) {
            fragment.currentItemName = ((StatusItem) statuses.get(fragment.currentIndex)).path;
            if (StatusUtils.getStatusFile(fragment.currentIndex, statuses).exists()) {
                fragment.showTickIcon();
            }
        }
    }


    @Override
    public final void onBindingReady(androidx.viewbinding.ViewBinding viewBinding) {
        FragmentStatusViewerBinding binding = (FragmentStatusViewerBinding) viewBinding;
        // Selector 0 of StatusViewerSetupAction runs when the binding is ready, and selector 1
        // runs with the same binding when it is prepared.
        StatusUtils.runIfMainActivity(this,new StatusViewerSetupAction(binding,this,0));

    }


    @Override
    public final void onBindingPrepared(androidx.viewbinding.ViewBinding viewBinding) {
        FragmentStatusViewerBinding binding = (FragmentStatusViewerBinding) viewBinding;
    StatusUtils.runIfMainActivity(this,new StatusViewerSetupAction(binding,this,1));
    }

    @Override
    public final void onBindingSetup() {

        // Selector 7 picks the StatusViewerAction run when the binding is set up.
        StatusUtils.runIfMainActivity(this,new StatusViewerAction(this,7));

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }


    @Override
    public final void onDelete(String filePath) {
        // The deleted path goes to UiActionLambda selector 12 together with this fragment.
        StatusUtils.runIfMainActivity(this,new UiActionLambda(filePath,12,this));
    }

    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager componentManager;


    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile manager field makes exactly one
        // FragmentComponentManager, even under concurrent first calls.
        if (this.componentManager == null) {

            synchronized (this.componentManagerLock) {

                if (this.componentManager == null) {

                    this.componentManager = new FragmentComponentManager(this);
                }

            }
        }

        return this.componentManager.generatedComponent();
    }


    public boolean injected = false;
    public MediaPagerAdapter adapter;


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException if the wrapper built by an earlier attach points to a
        // different activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The guard keeps this lookup to one run across both onAttach overloads.
        if (!this.injected) {
            this.injected = true;
            SharedPreferences sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (StatusViewerFragmentInjector) generatedComponent()).singletonComponent.engineProvider.get();

        }
    }
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check that the Activity overload makes.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;


            SharedPreferences sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (StatusViewerFragmentInjector) generatedComponent()).singletonComponent.engineProvider.get();

        }

    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() because the override calls this method, and it builds the
            // wrapper only once.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
    @Override
    public final Context getContext() {
        // Returns null only with no base context and disableGetContextFix false. Otherwise it
        // returns the lazily created wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
           initializeComponentContext();
            return this.componentContext;
        }
    }

}
