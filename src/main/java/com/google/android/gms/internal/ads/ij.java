package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import compat.Hidden;

/**
 * Shim: transport-runtime's MetadataBackendRegistry.BackendFactoryProvider (package-private),
 * which R8 moved under this GMA class name; d(name) is its get(name), narrowed to the CCT factory.
 * Holds the library's own provider, made through compat.Hidden.
 */
public final class ij {
    public final Object provider;

    public ij(Context context) {
        this.provider = Hidden.make("com.google.android.datatransport.runtime.backends.MetadataBackendRegistry$BackendFactoryProvider", context);
    }

    public final CctBackendFactory d(String backendName) {
        return (CctBackendFactory) Hidden.call(provider, "get", backendName);
    }
}
