package compat;

import android.os.ext.SdkExtensions;

/**
 * Looks up SDK extension versions for ApiLevel (BuildCompat's Extensions30Impl). Only valid from
 * API 30, where SdkExtensions exists; ApiLevel checks that first.
 */
public final class ExtensionVersions {
    public static final ExtensionVersions instance = new ExtensionVersions();

    public final int get(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
