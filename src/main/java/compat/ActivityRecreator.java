/*
 * Each static is read once, when this class is initialised, from the library class that is loaded
 * by name. A missing class or field makes Hidden throw IllegalStateException, and this class then
 * fails to initialise.
 */
package compat;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The statics of androidx.core.app.ActivityRecreator (package-private in the library) that the
 * activity-recreate case of DeferredAction reads. Each is the real class's value.
 */
public final class ActivityRecreator {
    /**
     * Declared first because static initialisers run in order, and every field below reads from
     * REAL.
     */
    private static final Class<?> REAL = Hidden.type("androidx.core.app.ActivityRecreator");
    public static final Class activityThreadClass = Hidden.field(REAL, "activityThreadClass");
    public static final Field mainThreadField = Hidden.field(REAL, "mainThreadField");
    public static final Field tokenField = Hidden.field(REAL, "tokenField");
    public static final Method performStopActivity3ParamsMethod = Hidden.field(REAL, "performStopActivity3ParamsMethod");
    public static final Method performStopActivity2ParamsMethod = Hidden.field(REAL, "performStopActivity2ParamsMethod");
    public static final Method requestRelaunchActivityMethod = Hidden.field(REAL, "requestRelaunchActivityMethod");
    public static final Handler mainHandler = Hidden.field(REAL, "mainHandler");

    /**
     * Only a holder of statics; it has no instances.
     */
    private ActivityRecreator() {}
}
