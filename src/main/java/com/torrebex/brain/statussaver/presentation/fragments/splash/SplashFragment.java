/*
 * Shows the splash screen, then routes the user by a stored first-launch flag. onAttach builds a
 * context wrapper once and pulls SharedPreferences from the generated component. getContext and
 * onGetLayoutInflater then hand out that wrapper. onResume styles the status bar, shows the splash
 * views unless InterstitialAds.hideSplashViews is set, and dispatches a SplashNavigateAction
 * through StatusUtils.runIfMainActivity. saveLaunchTimeAndNavigate writes the launch time and
 * picks one of two destinations, and it needs onAttach to have filled the preferences first.
 */
package com.torrebex.brain.statussaver.presentation.fragments.splash;

import app.permission.BindingFragment;
import app.permission.UiActionLambda;

import app.splash.SplashBindingInflater;
import app.splash.SplashDelayedTask;
import splash.SplashNavigateAction;
import splash.SplashFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrebex.brain.statussaver.R;
import com.torrebex.brain.statussaver.presentation.activities.MainActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import app.appopen.log.AppOpenManager;

import app.ui.binding.FragmentSplashBinding;

import app.statussaver.util.StatusUtils;

import app.di.ViewComponentImpl;
import dagger.hilt.internal.Preconditions;

public final class SplashFragment extends BindingFragment implements GeneratedComponentManager {
    /**
     * Null until the first onAttach overload runs. It is filled from the component's
     * engineProvider and read through getPreferences.
     */
    public SharedPreferences sharedPreferences;
    public AppOpenManager appOpenManager;
    public boolean o=false;
    public boolean i=false;
    public boolean b=false;
    public final AtomicBoolean atomicBoolean=new AtomicBoolean(false);
    // Set when the start button was pressed and the delayed navigation has not been carried out yet.
    public boolean pendingRefresh=false;

    // shows the progress bar and hides the button
    public static final void showLoading(SplashFragment fragment){
        // The binding field is read and null-checked before each view change, so calling this
        // after the view is gone changes nothing.
        FragmentSplashBinding binding = (FragmentSplashBinding) fragment.binding;
        if (binding != null) {
            ProgressBar progressBar = binding.progressBar;
            if (progressBar != null) {
                StatusUtils.showView(progressBar);
            }
        }
        // Re-reads the binding rather than reusing the first one. The button step is skipped on
        // its own if the binding is null.
        FragmentSplashBinding currentBinding = (FragmentSplashBinding) fragment.binding;
        if (currentBinding != null) {
            AppCompatButton button = currentBinding.button;
            if (button != null) {
                StatusUtils.invisibleView(button);
            }
        }
    }

    /**
     * Passes the fragment and selector 2 to a SplashDelayedTask, then asks StatusUtils.runDelayed
     * to run it after delay.
     */
    public static final void scheduleNavigation(SplashFragment fragment, long delay) {
        StatusUtils.runDelayed(delay, new SplashDelayedTask(fragment, 2));
    }

    /**
     * Returns null before onAttach, so any caller that dereferences it needs the fragment to be
     * attached.
     */
    public final SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    public SplashFragment() {
        super(SplashBindingInflater.INSTANCE);

    }
    /**
     * Both branches differ only in the destination id. A missing is_first_launch key counts as
     * true, so a fresh install with no stored value goes to isFirstStartFragment. Nothing here
     * sets the flag to false.
     */
    public final void saveLaunchTimeAndNavigate() {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong("saved_time", System.currentTimeMillis());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the getBoolean read below does not wait on I/O.
        editor.apply();

        if (getPreferences().getBoolean("is_first_launch", true)) {

            ActionOnlyNavDirections destination = new ActionOnlyNavDirections(R.id.isFirstStartFragment);
             StatusUtils.runIfMainActivity(this,new UiActionLambda(this,0,destination));

        } else {
            ActionOnlyNavDirections destination = new ActionOnlyNavDirections(R.id.isnotFirstStartFragment);
            StatusUtils.runIfMainActivity(this,new UiActionLambda(this,0,destination));
        }


    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding) {
        FragmentSplashBinding binding = (FragmentSplashBinding) viewBinding;
        // Selector 7 picks the action that UiActionLambda runs with this binding and fragment.
        StatusUtils.runIfMainActivity(this,new UiActionLambda(binding,7,this));

    }
    @Override
    public final void onBindingSetup() {
        Log.d("LOG_TAG","onViewBindingCreated");
    }
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A non-null componentContext means an earlier attach built it. If that wrapper's activity
        // is not this activity, checkState throws IllegalStateException with the message below.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();

        // Both onAttach overloads can run. The flag makes the lookup happen once, and whichever
        // runs first does it.
        if (!this.injected) {
            this.injected = true;

            // Casts the component through SplashFragmentInjector to ViewComponentImpl, so a
            // component of any other type throws ClassCastException here.
            this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (SplashFragmentInjector) generatedComponent()).singletonComponent.engineProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Unlike the Activity overload, this one does not check that the activity is the same.
        initializeComponentContext();

        if (!this.injected) {
            this.injected = true;

            this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (SplashFragmentInjector) generatedComponent()).singletonComponent.engineProvider.get();
        }

    }

    public final Object componentManagerLock = new Object();
    /**
     * Volatile, so a thread that sees a non-null manager also sees it fully built. This pairs with
     * the double-checked locking in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            LayoutInflater defaultViewInflater = super.onGetLayoutInflater(savedInstanceState);
            // Clones the default inflater around the component wrapper, so views inflated for this
            // fragment get that context instead of the raw activity.
            return defaultViewInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultViewInflater, this));
    }

    @Override
    public final void onResume() {
    super.onResume();
        // Throws ClassCastException if the host activity is not a MainActivity.
        MainActivity mainActivity=(MainActivity) requireActivity();
    StatusUtils.setStatusBarColor2(mainActivity, R.color.white);
        StatusUtils.setTransparentStatusBar(mainActivity, R.color.white);
        StatusUtils.setLightStatusBar(mainActivity);
        // A static flag shared with the ad code. When it is set, the splash views keep whatever
        // visibility they already had.
        if(!app.appopen.log.InterstitialAds.hideSplashViews) {
            FragmentSplashBinding binding = (FragmentSplashBinding) this.binding;
            if (binding != null) {
                StatusUtils.showView(binding.splashParent);
                StatusUtils.showView(binding.logo);
                StatusUtils.showView(binding.footer);
            }

        }
    // Runs after the views are shown, so the navigate action sees them in their visible state.
    StatusUtils.runIfMainActivity(this,new SplashNavigateAction(this,3));
    }
    public boolean disableGetContextFix;
    public ContextWrapper componentContext;
    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once a manager exists. The second, inside the lock, stops
        // two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() because the overridden getContext calls back into this
            // method and would recurse. After the first call the wrapper is never rebuilt.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and disableGetContextFix was never set.
        // Otherwise it returns the wrapper, creating it on first use.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
                this.initializeComponentContext();
                return this.componentContext;

        }
    }
}
