package E;

import android.os.Handler;

import compat.Hidden;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Shim: R8's name for androidx.core.app.ActivityRecreator (package-private), whose
 * statics DeferredAction case 4 reads: a = activityThreadClass, b = mainThreadField, c = tokenField,
 * d = performStopActivity3ParamsMethod, e = performStopActivity2ParamsMethod,
 * f = requestRelaunchActivityMethod, g = mainHandler. Each is the real class's value.
 */
public final class f_2 {
    private static final Class<?> REAL = Hidden.type("androidx.core.app.ActivityRecreator");
    public static final Class a = Hidden.field(REAL, "activityThreadClass");
    public static final Field b = Hidden.field(REAL, "mainThreadField");
    public static final Field c = Hidden.field(REAL, "tokenField");
    public static final Method d = Hidden.field(REAL, "performStopActivity3ParamsMethod");
    public static final Method e = Hidden.field(REAL, "performStopActivity2ParamsMethod");
    public static final Method f = Hidden.field(REAL, "requestRelaunchActivityMethod");
    public static final Handler g = Hidden.field(REAL, "mainHandler");

    private f_2() {}
}
