package app.transport;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import compat.Hidden;

/**
 * Holds transport-runtime's MetadataBackendRegistry.BackendFactoryProvider (package-private in the
 * library), made through compat.Hidden; get(name) is its get(name), narrowed to the CCT factory.
 */
public final class BackendFactoryProvider {
    public final Object provider;

    public BackendFactoryProvider(Context context) {
        this.provider = Hidden.make("com.google.android.datatransport.runtime.backends.MetadataBackendRegistry$BackendFactoryProvider", context);
    }

    public final CctBackendFactory get(String backendName) {
        return (CctBackendFactory) Hidden.call(provider, "get", backendName);
    }
}
