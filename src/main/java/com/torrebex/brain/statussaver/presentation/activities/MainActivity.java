package com.torrebex.brain.statussaver.presentation.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrebex.brain.statussaver.R;
import com.torrebex.brain.statussaver.presentation.fragments.localization.LocalizationFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The app's only activity, a Hilt entry point: it hosts the navigation graph (activity_main), its
 * fragments build their components from this activity's component, and the activity-scoped
 * StatusViewModel comes from its default view-model factory.
 */
public final class MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public final Object componentManagerLock = new Object();
    public volatile ActivityComponentManager componentManager;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The language chosen on the language screen (selectedLanguage) holds after its recreate()
        // and on later launches.
        super.attachBaseContext(LocalizationFragment.localizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking, so one activity component serves every fragment.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
