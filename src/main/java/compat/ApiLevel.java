/*
 * Reports whether the device runs Android S or newer, counting an S-or-later preview build on SDK
 * 30 as S. The static block runs once, on first use of the class, and queries extension versions
 * only on SDK 30 and up.
 */
package compat;

import android.os.Build;

import runtime.Intrinsics;

import java.util.Locale;

public abstract class ApiLevel {
    static {
        int sdk = Build.VERSION.SDK_INT;
        // Reading the instance happens on every SDK level; only the lookups below are limited to
        // SDK 30 and up.
        ExtensionVersions versions = ExtensionVersions.instance;
        // The looked-up values are not kept.
        if (sdk >= 30) {
            versions.get(30);
        }
        if (sdk >= 30) {
            versions.get(31);
        }
        if (sdk >= 30) {
            versions.get(33);
        }
        if (sdk >= 30) {
            versions.get(1000000);
        }
    }

    public static final boolean isAtLeastS() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK 31 and above skips this block and returns true; below 30 is always false.
        if (sdk < 31) {
            if (sdk < 30) {
                return false;
            }
            String buildCodename = Build.VERSION.CODENAME;
            Intrinsics.checkNotNullExpressionValue("CODENAME", buildCodename);
            // A released SDK 30 build reports "REL" and is not treated as S.
            if ("REL".equals(buildCodename)) {
                return false;
            }
            String buildCodenameUpper = buildCodename.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue("this as java.lang.String).toUpperCase(Locale.ROOT)", buildCodenameUpper);
            String codenameUpper = "S".toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue("this as java.lang.String).toUpperCase(Locale.ROOT)", codenameUpper);
            // Preview codenames are compared case-insensitively against "S": for example, "R"
            // sorts before "S" and gives false, while "S" or "T" gives true.
            if (buildCodenameUpper.compareTo(codenameUpper) < 0) {
                return false;
            }
        }
        return true;
    }
}
