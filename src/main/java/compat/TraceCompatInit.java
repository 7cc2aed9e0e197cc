package compat;

/**
 * The copied emoji2 font loader reads {@code TraceCompatInit.READY} only to have
 * androidx.core.os.TraceCompat initialised before each Trace section; reading it initialises the
 * real TraceCompat.
 */
public final class TraceCompatInit {
    public static final int READY;

    static {
        Hidden.type("androidx.core.os.TraceCompat");
        READY = 0;
    }

    private TraceCompatInit() {}
}
