package com.google.android.gms.internal.ads;

/**
 * Shim: an R8 string-building outline that R8 placed under this GMA class name
 * (ParcelWriter.createChild): appends both strings and returns the text.
 */
public final class Vm {
    private Vm() {
    }

    public static String m(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
