/*
 * Home screen fragment whose lifecycle callbacks hand work to numbered actions run through
 * StatusUtils.runIfMainActivity: binding creation, content ready, resume and binding teardown.
 * updateSelection resets the selection bar and save button, then copies FileUtil.copyCount into
 * the view model's currentTab. The view model is resolved lazily on the first getViewModel call,
 * and the attach path matches the other fragments. The preferences fetched in onAttach go into a
 * sharedPreferences field inherited from BaseFragment.
 */
package com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home;

import app.permission.BaseFragment;
import app.permission.PermissionLambda;
import app.permission.UiActionLambda;

import app.statussaver.util.StatusUtils;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import com.google.android.gms.ads.AdView;

import app.home.StatusHomeInflater;
import home.StatusHomeFragmentInjector;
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import app.statussaver.FileUtil;

import app.ui.binding.FragmentStatusHomeBinding;

import app.di.ViewComponentImpl;

import statussaver.StatusViewModel;

/**
 * Home screen. It owns the save-button toggle state, the selection bar and the navigation drawer,
 * and shares a StatusViewModel resolved through ViewModelLazy.
 */
public final class StatusHomeFragment extends BaseFragment<FragmentStatusHomeBinding> implements GeneratedComponentManager {
    public AdView exitBanner;
    public int selectedFilter;
    /**
     * True while the save button shows save_button_background_on_click. toggleIcon and
     * updateSelection keep it paired with the drawable they set.
     */
    public boolean iconToggled;
    public boolean isFilterPending;

    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    private final ViewModelLazy viewModel;
    public final StatusViewModel getViewModel() {
        // The first call runs the producers and creates the StatusViewModel or fetches it from its
        // store. Later calls return the same cached instance.
        return (StatusViewModel) viewModel.getValue();
    }

    public StatusHomeFragment() {
        super(StatusHomeInflater.INFLATER);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StatusViewModel.class);
        HomeViewModelProvider storeProducer = new HomeViewModelProvider(this, 1);
        HomeViewModelProvider extrasProducer = new HomeViewModelProvider(this, 2);
        HomeViewModelProvider factoryProducer = new HomeViewModelProvider(this, 3);
        // The constructor of ViewModelLazy takes store, factory, extras in that order, so
        // selectors 1, 3 and 2 land in those slots. Nothing is resolved here, so the fragment must
        // be attached by the first getViewModel call.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final void onBindingCreated(ViewBinding viewBinding) {
        FragmentStatusHomeBinding binding = (FragmentStatusHomeBinding) viewBinding;
        // Selector 8 picks the action UiActionLambda runs with the new binding and this fragment.
        StatusUtils.runIfMainActivity(this,new UiActionLambda(binding,8,this));
    }


    public final void updateSelection() {

        FragmentStatusHomeBinding binding = (FragmentStatusHomeBinding) this.binding;
        if (binding != null) {
            StatusUtils.hideView(binding.panel.selectionBar);
        }

        // Resets the flag together with the default drawable, so the next toggleIcon switches to
        // the pressed look.
        iconToggled = false;
        setBackgroundRes(R.drawable.save_button_background);

        // Passes 0, 1 and 2 through unchanged. For example, copyCount 2 sets currentTab to 2,
        // while any other value leaves currentTab as it was.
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
     * When binding is null the flag still flips, although no background is applied.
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
     * Does nothing without a binding, so it is safe to call after the view has been torn down.
     */
    public final void setBackgroundRes(int drawableId) {

        FragmentStatusHomeBinding binding = (FragmentStatusHomeBinding) this.binding;
        if (binding != null) {
            binding.panel.saveButton.setBackgroundResource(drawableId);
        }

    }

    @Override
    public final void onContentReady() {

        // Selector 10 picks the HomeActionHandler action run once the content is ready.
        StatusUtils.runIfMainActivity(this,new HomeActionHandler(this,10));

    }

    public final void showContent() {

        FragmentStatusHomeBinding binding = (FragmentStatusHomeBinding) this.binding;
        if (binding != null) {
            StatusUtils.showView(binding.contentRoot);
        }
        // Actions 4 and 11 are dispatched after contentRoot is made visible, in that order.
        StatusUtils.runIfMainActivity(this,new HomeActionHandler(this, 4));
        StatusUtils.runIfMainActivity(this,new HomeActionHandler(this, 11));


    }
    @Override
    public final void onResume() {
        super.onResume();
        // The permission action with selector 4 is dispatched before HomeActionHandler action 5 on
        // each resume.
        StatusUtils.runIfMainActivity(this,new PermissionLambda(this,4));

        StatusUtils.runIfMainActivity(this,new HomeActionHandler(this,5));

    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentManagerLock together with the volatile field creates
        // exactly one FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }

            }
        }

        return this.componentManager.generatedComponent();
    }



    /**
     * Acts only when a drawer exists for this gravity and isDrawerOpen accepts it. A null binding or
     * drawer layout makes it a no-op.
     */
    public static final void closeDrawer(StatusHomeFragment fragment) {
        FragmentStatusHomeBinding binding = (FragmentStatusHomeBinding) fragment.binding;
        if (binding != null) {
            DrawerLayout drawerLayout = binding.navigationDrawer;
            if (drawerLayout != null) {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    // closeDrawer throws "No drawer view found with gravity LEFT" when no drawer has
                    // this gravity.
                    drawerLayout.closeDrawer(GravityCompat.START, false);
                }
            }
        }

    }


    @Override
    public final void onBindingDestroyed(ViewBinding binding) {


        // Passes the shared ActivityAction.NO_OP, and the destroyed binding is not forwarded.
        StatusUtils.runIfMainActivity(this,ActivityAction.NO_OP);




    }
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails with IllegalStateException when an existing wrapper belongs to a different
        // activity than the one now attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();

        // Both onAttach overloads can reach this point. The flag makes the lookup run only once.
        if (!this.injected) {
            this.injected = true;

           // Goes through StatusHomeFragmentInjector and ViewComponentImpl casts, so a component
           // of another type throws ClassCastException.
           this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (StatusHomeFragmentInjector) generatedComponent()).singletonComponent.engineProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;


            this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (StatusHomeFragmentInjector) generatedComponent()).singletonComponent.engineProvider.get();
        }

    }

    /**
     * Created once. disableGetContextFix reflects the base context at that moment only.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Reads super.getContext() so that it does not re-enter the overridden getContext,
            // which calls this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only with no base context and disableGetContextFix not set. Otherwise
        // it returns the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return this.componentContext;
        }
    }

}
