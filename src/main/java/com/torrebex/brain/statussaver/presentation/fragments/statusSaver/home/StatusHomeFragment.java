package com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home;

import app.permission.BaseFragment;
import app.permission.PermissionLambda;
import app.permission.UiActionLambda;

import app.statussaver.util.StatusUtils;

import B5.e_2;
import B5.p_2;

import K2.g_2;

import app.home.StatusHomeInflater;
import home.HomeComponent;
import app.home.HomeActionHandler;
import app.home.HomeViewModelProvider;
import app.home.ActivityAction;

import Q2.n_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.torrebex.brain.statussaver.R;
import com.bumptech.glide.d_2;

import k5.f_2;
import k5.h_2;

import m5.b_2;

import app.statussaver.FileUtil;

import app.ui.binding.MainScreenBinding;

import app.di2.ViewComponentImpl;

import statussaver.StatusViewModel;

/**
 * Home screen. It owns the save-button toggle state, the selection bar and the navigation drawer,
 * and shares a StatusViewModel resolved through n_2.
 */
public final class StatusHomeFragment extends BaseFragment implements b_2 {
    public g_2 adapter;
    public int selectedFilter;
    public boolean iconToggled;
    public boolean isFilterPending;

    public final Object componentLock = new Object();
    public volatile f_2 generatedComponent;
    public h_2 componentManager;
    public boolean contextReady;

    public final n_2 viewModel;
    public final StatusViewModel getViewModel() {
        return (StatusViewModel) viewModel.getValue();
    }

    public StatusHomeFragment() {
        super(StatusHomeInflater.INFLATER);
        // The producers are passed as (store, factory, extras). Keep that argument order even
        // though the locals are created in a different order.
        e_2 viewModelClass = p_2.a(StatusViewModel.class);
        HomeViewModelProvider storeProducer = new HomeViewModelProvider(this, 1);
        HomeViewModelProvider extrasProducer = new HomeViewModelProvider(this, 2);
        HomeViewModelProvider factoryProducer = new HomeViewModelProvider(this, 3);
        viewModel = new n_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);

    }

    @Override
    public final LayoutInflater F(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.F(savedInstanceState);
        return defaultInflater.cloneInContext(new h_2(defaultInflater, this));
    }

    @Override
    public final void onBindingReady(P0.a_2 viewBinding) {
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
                getViewModel().message.g(1);
                break;
            case 0:
                getViewModel().message.g(0);
                break;
            case 2:
                getViewModel().message.g(2);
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
    public final void I() {
        U = true;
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
            e0.f_2 drawerLayout = binding.navigationDrawer;
            if (drawerLayout != null) {
                View drawerView = drawerLayout.e(8388611);
                if (drawerView != null ? e0.f_2.k(drawerView) : false) {
                    // The drawer is looked up again with the same gravity. The throw fires only if
                    // this second lookup returns null.
                    View startDrawer = drawerLayout.e(8388611);
                    if (startDrawer == null) {
                        int[] drawerAttrs = e0.f_2.T;
                        throw new IllegalArgumentException("No drawer view found with gravity LEFT");
                    }
                    drawerLayout.c(startDrawer, false);
                }
            }
        }

    }


    @Override
    public final void onBindingDestroyed(P0.a_2 binding) {


        StatusUtils.runIfMainActivity(this,ActivityAction.INSTANCE);




    }
    public boolean componentInjected = false;

    @Override
    public final void y(Activity activity) {
        U = true;
        h_2 componentManager = this.componentManager;
        // The first attach passes because no manager exists yet. A later attach to a different
        // activity fails here.
        d_2.b(componentManager == null || f_2.c(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();

        // Both y and z can reach this point. The flag makes the lookup run only once.
        if (!this.componentInjected) {
            this.componentInjected = true;

           this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (HomeComponent) b()).singletonComponent.sharedPreferencesProvider.get();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        ensureComponentManager();
        if (!this.componentInjected) {
            this.componentInjected = true;


            this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (HomeComponent) b()).singletonComponent.sharedPreferencesProvider.get();
        }

    }

    /**
     * Created once. contextReady reflects the base context at that moment only.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new h_2(super.m(), this);
            this.contextReady = V5.b_2.n(super.m());
        }

    }

    @Override
    public final Context m() {
        // Returns null only when there is no base context and contextReady was not set. Otherwise
        // it returns the wrapper.
        if (super.m() == null && !this.contextReady) {
            return null;
        } else {
            ensureComponentManager();
            return this.componentManager;
        }
    }

}
