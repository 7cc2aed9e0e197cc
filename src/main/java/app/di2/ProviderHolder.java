package app.di2;

import components.GeneratedComponent;

import lifecycle.ViewModelComponent;

import providers.Provider;

/**
 * Fields are assigned after construction. provider must be set before a ProviderSwitch with
 * variant 0 calls get.
 */
public final class ProviderHolder implements ViewModelComponent, GeneratedComponent {
    public Provider provider;
    public ProviderSwitch providerSwitch;

}
