package com.torrebex.brain.statussaver.presentation.fragments.statusSaver.statusViewer;

import app.permission.BindingFragment;
import app.permission.UiActionLambda;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import listeners.ItemActionListener;

import app.ui.binding.ShimmerListBinding;

import androidx.lifecycle.ViewModelLazy;

import app.statusviewer.ViewModelInitializer;
import app.statusviewer.StatusViewerAction;
import statusviewer.StatusViewerComponent;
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

import k5.f_2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import m5.b_2;

import app.di2.ViewComponentImpl;

import statussaver.StatusViewModel;
import dagger.hilt.internal.Preconditions;

/**
 * Status viewer. It tracks the current position in statuses and shows a tick when that status's
 * file already exists.
 */
public final  class StatusViewerFragment extends BindingFragment  implements ItemActionListener, b_2 {

    public int currentIndex;
    public ArrayList statuses;
    public String currentItemName;
    public StatusFileReader viewModelHolder;
    public final ViewModelLazy viewModel;
    public final kotlin.Lazy stateHolder;

    public StatusViewerFragment() {
        super(StatusViewerBinder.INFLATER);


        ViewModelInitializer commonVal=ViewModelInitializer.INSTANCE;
        // The state holder is built before the view model wiring from the shared
        // ViewModelInitializer instance.
        stateHolder =kotlin.LazyKt.lazy(commonVal);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StatusViewModel.class);
        StatusViewerActionLambda storeProducer=new StatusViewerActionLambda(this,4);
        StatusViewerActionLambda extrasProducer = new StatusViewerActionLambda(this, 5);

        StatusViewerActionLambda factoryProducer  = new StatusViewerActionLambda(this, 6);
        // Argument order is (store, factory, extras), so actions 4, 6 and 5 go in that order.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

    }
    /**
     * Tick and delete/download controls are switched as a pair, so at most one of them shows after
     * this call.
     */
    public final void showTickIcon(){
        ShimmerListBinding binding=(ShimmerListBinding) this.binding;
        if(binding!=null){
            LinearLayout tickIconParent = binding.tickIconParent;
            StatusUtils.showView(tickIconParent);
            LinearLayout deleteOrDownloadParent = binding.deleteOrDownloadParent;
            StatusUtils.hideView(deleteOrDownloadParent);

        }

    }
    /**
     * A null list is a no-op. currentIndex must lie within statuses, or get throws
     * IndexOutOfBoundsException.
     */
    public static final void updateCurrentItem(StatusViewerFragment fragment) {
        ArrayList statuses = fragment.statuses;
        if (statuses != null) {
            fragment.currentItemName = ((StatusItem) statuses.get(fragment.currentIndex)).path;
            // The tick is only ever shown here, never hidden, so any reset must happen elsewhere.
            if (StatusUtils.getStatusFile(fragment.currentIndex, statuses).exists()) {
                fragment.showTickIcon();
            }
        }
    }


    @Override
    public final void onBindingReady(androidx.viewbinding.ViewBinding viewBinding) {
        ShimmerListBinding binding = (ShimmerListBinding) viewBinding;
        StatusUtils.runIfMainActivity(this,new StatusViewerSetupAction(binding,this,0));

    }


    @Override
    public final void onBindingPrepared(androidx.viewbinding.ViewBinding viewBinding) {
        ShimmerListBinding binding = (ShimmerListBinding) viewBinding;
    StatusUtils.runIfMainActivity(this,new StatusViewerSetupAction(binding,this,1));
    }

    @Override
    public final void onBindingSetup() {

        StatusUtils.runIfMainActivity(this,new StatusViewerAction(this,7));

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }


    @Override
    public final void onDelete(String filePath) {
        // The path is passed unchanged to action 12, and null is not checked here.
        StatusUtils.runIfMainActivity(this,new UiActionLambda(filePath,12,this));
    }

    public final Object componentLock = new Object();
    public volatile f_2 generatedComponent;


    @Override
    public final Object b() {
        // Double-checked locking on a volatile field, so only one component is ever created per
        // fragment.
        if (this.generatedComponent == null) {

            synchronized (this.componentLock) {

                if (this.generatedComponent == null) {

                    this.generatedComponent = new f_2(this);
                }

            }
        }

        return this.generatedComponent.b();
    }


    public boolean componentInjected = false;
    public MediaPagerAdapter adapter;


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // A repeat attach to a different activity than the manager's fails here. The first attach
        // passes.
        Preconditions.checkState(componentManager == null || f_2.c(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The guard keeps this lookup to one run across y and z.
        if (!this.componentInjected) {
            this.componentInjected = true;
            SharedPreferences sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (StatusViewerComponent) generatedComponent()).singletonComponent.engineProvider.get();

        }
    }
    public ContextWrapper componentManager;
    public boolean contextReady;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.componentInjected) {
            this.componentInjected = true;


            SharedPreferences sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (StatusViewerComponent) generatedComponent()).singletonComponent.engineProvider.get();

        }

    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated once, when the manager is first created.
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is false. Otherwise it
        // returns the lazily created wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
           ensureComponentManager();
            return this.componentManager;
        }
    }

}
