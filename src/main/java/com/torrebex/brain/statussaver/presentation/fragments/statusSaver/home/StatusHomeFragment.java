package com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home;

import app.permission.BaseFragment;
import app.permission.PermissionLambda;
import app.permission.UiActionLambda;

import app.statussaver.util.StatusUtils;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import com.google.android.gms.ads.AdView;

import app.home.StatusHomeInflater;
import home.HomeComponent;
import app.home.HomeActionHandler;
import app.home.HomeViewModelProvider;
import app.home.ActivityAction;

import androidx.lifecycle.ViewModelLazy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.torrebex.brain.statussaver.R;
import dagger.hilt.internal.Preconditions;

import k5.f_2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import m5.b_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import app.statussaver.FileUtil;

import app.ui.binding.MainScreenBinding;

import app.di2.ViewComponentImpl;

import statussaver.StatusViewModel;

/**
 * Home screen. It owns the save-button toggle state, the selection bar and the navigation drawer,
 * and shares a StatusViewModel resolved through n_2.
 */
public final class StatusHomeFragment extends BaseFragment<MainScreenBinding> implements b_2 {
    public AdView adapter;
    public int selectedFilter;
    public boolean iconToggled;
    public boolean isFilterPending;

    public final Object componentLock = new Object();
    public volatile f_2 generatedComponent;
    public ContextWrapper componentManager;
    public boolean contextReady;

    private final ViewModelLazy viewModel;
    public final StatusViewModel getViewModel() {
        return (StatusViewModel) viewModel.getValue();
    }

    public StatusHomeFragment() {
        super(StatusHomeInflater.INFLATER);
        // The producers are passed as (store, factory, extras). Keep that argument order even
        // though the locals are created in a different order.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StatusViewModel.class);
        HomeViewModelProvider storeProducer = new HomeViewModelProvider(this, 1);
        HomeViewModelProvider extrasProducer = new HomeViewModelProvider(this, 2);
        HomeViewModelProvider factoryProducer = new HomeViewModelProvider(this, 3);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final void onBindingCreated(ViewBinding viewBinding) {
        MainScreenBinding binding = (MainScreenBinding) viewBinding;
        StatusUtils.runIfMainActivity(this,new UiActionLambda(binding,8,this));
    }


    /**
     * Leaves selection mode by hiding the bar and resetting the button state together. It then
     * posts a message equal to FileUtil.copyCount, but only for 0, 1 or 2. Any other count posts
     * nothing.
     */
    public final void updateSelection() {

        MainScreenBinding binding = (MainScreenBinding) this.binding;
        if (binding != null) {
            StatusUtils.hideView(binding.panel.selectionBar);
        }

        // This must stay in step with the drawable set on the next line, or toggleIcon will flip
        // to the wrong background.
        iconToggled = false;
        setBackgroundRes(R.drawable.save_button_background);

        switch (FileUtil.copyCount) {
            case 1:
                getViewModel().currentTab.setValue(1);
                break;
            case 0:
                getViewModel().currentTab.setValue(0);
                break;
            case 2:
                getViewModel().currentTab.setValue(2);
                break;
        }
    }



    /**
     * iconToggled always mirrors the drawable shown. Each call flips both, so two calls restore
     * the original look.
     */
    public final void toggleIcon() {
        if (iconToggled) {
            setBackgroundRes(R.drawable.save_button_background);
            iconToggled = false;
        } else {
            setBackgroundRes(R.drawable.save_button_background_on_click);
            iconToggled = true;
        }
    }

    /**
     * Does nothing while there is no binding, for example after the view is destroyed.
     */
    public final void setBackgroundRes(int drawableId) {

        MainScreenBinding binding = (MainScreenBinding) this.binding;
        if (binding != null) {
            binding.panel.saveButton.setBackgroundResource(drawableId);
        }

    }

    @Override
    public final void onContentReady() {

        StatusUtils.runIfMainActivity(this,new HomeActionHandler(this,10));

    }

    public final void showContent() {

        MainScreenBinding binding = (MainScreenBinding) this.binding;
        if (binding != null) {
            // The content root is shown before actions 4 and 11 run, and those two always run in
            // that order.
            StatusUtils.showView(binding.contentRoot);
        }
        StatusUtils.runIfMainActivity(this,new HomeActionHandler(this, 4));
        StatusUtils.runIfMainActivity(this,new HomeActionHandler(this, 11));


    }
    @Override
    public final void onResume() {
        super.onResume();
        // The permission action is queued before home action 5. Keep this order if either depends
        // on the other.
        StatusUtils.runIfMainActivity(this,new PermissionLambda(this,4));

        StatusUtils.runIfMainActivity(this,new HomeActionHandler(this,5));

    }


    @Override
    public final Object b() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new f_2(this);
                }

            }
        }

        return this.generatedComponent.b();
    }



    /**
     * Acts only when a drawer exists for this gravity and e0.f_2.k accepts it. A null binding or
     * drawer layout makes it a no-op.
     */
    public static final void closeDrawer(StatusHomeFragment fragment) {
        MainScreenBinding binding = (MainScreenBinding) fragment.binding;
        if (binding != null) {
            DrawerLayout drawerLayout = binding.navigationDrawer;
            if (drawerLayout != null) {
                if (drawerLayout.isDrawerOpen(8388611)) {
                    // closeDrawer throws "No drawer view found with gravity LEFT" when no drawer has
                    // this gravity.
                    drawerLayout.closeDrawer(8388611, false);
                }
            }
        }

    }


    @Override
    public final void onBindingDestroyed(ViewBinding binding) {


        StatusUtils.runIfMainActivity(this,ActivityAction.NO_OP);




    }
    public boolean componentInjected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // The first attach passes because no manager exists yet. A later attach to a different
        // activity fails here.
        Preconditions.checkState(componentManager == null || f_2.c(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();

        // Both y and z can reach this point. The flag makes the lookup run only once.
        if (!this.componentInjected) {
            this.componentInjected = true;

           this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (HomeComponent) generatedComponent()).singletonComponent.engineProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.componentInjected) {
            this.componentInjected = true;


            this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (HomeComponent) generatedComponent()).singletonComponent.engineProvider.get();
        }

    }

    /**
     * Created once. contextReady reflects the base context at that moment only.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady was not set. Otherwise
        // it returns the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            ensureComponentManager();
            return this.componentManager;
        }
    }

}
