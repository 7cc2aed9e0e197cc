package L;

import compat.Hidden;

/**
 * Shim: R8's name for androidx.core.os.TraceCompat. The copied emoji2 loader reads
 * {@code n_2.a} only to have TraceCompat initialised before each Trace section; reading it here
 * initialises the real TraceCompat.
 */
public final class n_2 {
    public static final int a;

    static {
        Hidden.type("androidx.core.os.TraceCompat");
        a = 0;
    }

    private n_2() {}
}
