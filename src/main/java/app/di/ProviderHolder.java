package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Map;

import statussaver.StatusViewModel;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.internal.Provider;

/**
 * Fields are assigned after construction. provider must be set before a ProviderSwitch with
 * variant 0 calls get.
 */
public final class ProviderHolder implements ViewModelComponent, ViewModelFactoriesEntryPoint, GeneratedComponent {
    public Provider provider;
    public ProviderSwitch providerSwitch;

    /**
     * The only Hilt view model of the app; HiltViewModelFactory looks it up here by class.
     */
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        return Collections.<Class<?>, javax.inject.Provider<ViewModel>>singletonMap(StatusViewModel.class, (javax.inject.Provider) this.providerSwitch);
    }

    /**
     * No view model here is built with assisted injection.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
