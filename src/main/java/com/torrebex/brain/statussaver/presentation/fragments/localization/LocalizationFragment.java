package com.torrebex.brain.statussaver.presentation.fragments.localization;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import app.di.ViewComponentImpl;
import app.permission.BindingFragment;
import app.statussaver.util.StatusUtils;
import app.ui.binding.FragmentLocalizationBinding;

import com.torrebex.brain.statussaver.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Locale;

import localization.LanguageSetupAction;
import localization.LocalizationAdapter;
import localization.LocalizationBindingInflater;
import localization.ViewSetupAction;
import dagger.hilt.internal.Preconditions;

/**
 * Language picker. It lists the languages (LanguageSetupAction 1), keeps the row the user taps in
 * defaultLanguageCode / defaultLanguageName, and on confirm saves them, applies the locale and
 * recreates the activity (LanguageSetupAction 0). On the first run it then leads on to onboarding;
 * reached from home, it returns there.
 */
public final class LocalizationFragment extends BindingFragment implements GeneratedComponentManager {
    public SharedPreferences sharedPreferences;
    public String defaultLanguageCode = "";
    public String defaultLanguageName = "";
    public boolean isLocalized;
    public LocalizationAdapter localizationAdapter;

    public LocalizationFragment() {
        super(LocalizationBindingInflater.inflater);
    }

    public final SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    /**
     * Applies defaultLanguageCode to the activity's and the application's resources (an empty code,
     * nothing chosen yet, stands for the "en" row the list shows checked).
     */
    public static final void localize(LocalizationFragment fragment) {
        String code = fragment.defaultLanguageCode;
        Locale locale = new Locale(code.isEmpty() ? "en" : code);
        Locale.setDefault(locale);
        Activity activity = fragment.requireActivity();
        Resources[] resourcesList = {activity.getResources(), activity.getApplicationContext().getResources()};
        for (Resources resources : resourcesList) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * The base context with the saved language (selectedLanguage in my_shared_preferences) applied,
     * for the activity's attachBaseContext, so the choice holds after recreate() and on later
     * launches. Without a saved code the context is returned as it is.
     */
    public static final Context localizedContext(Context base) {
        String code = base.getSharedPreferences("my_shared_preferences", Context.MODE_PRIVATE).getString("selectedLanguage", "");
        if (code == null || code.isEmpty()) {
            return base;
        }
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }

    /**
     * The confirm button (dialog.LanguageClickListener mode 3). The first choice is marked in
     * localizeFirstTime. With nothing below this screen on the back stack (reached from the splash)
     * it goes on to onboarding; otherwise back to home.
     */
    public final void confirmLanguage() {
        StatusUtils.setFlagTrue(getPreferences(), "localizeFirstTime");
        NavController navController = NavHostFragment.findNavController(this);
        boolean firstRun = navController.getPreviousBackStackEntry() == null;
        StatusUtils.runIfMainActivity(this, new LanguageSetupAction(this, 0));
        if (firstRun) {
            navController.navigate(R.id.action_localizationFragment_to_onBoardingFragment);
        } else {
            navController.popBackStack();
        }
    }

    @Override
    public final void onBindingPrepared(ViewBinding viewBinding) {
        FragmentLocalizationBinding binding = (FragmentLocalizationBinding) viewBinding;
        // Header title and the confirm button's look, then the list with the saved choice.
        StatusUtils.runIfMainActivity(this, new ViewSetupAction(binding, this, 1));
        StatusUtils.runIfMainActivity(this, new LanguageSetupAction(this, 1));
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding) {
        FragmentLocalizationBinding binding = (FragmentLocalizationBinding) viewBinding;
        StatusUtils.runIfMainActivity(this, new ViewSetupAction(binding, this, 0));
    }

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (LocalizationFragmentInjector) generatedComponent()).singletonComponent.engineProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (LocalizationFragmentInjector) generatedComponent()).singletonComponent.engineProvider.get();
        }
    }

    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultViewInflater = super.onGetLayoutInflater(savedInstanceState);
        return defaultViewInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultViewInflater, this));
    }

    public boolean disableGetContextFix;
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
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
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
