/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here). Plain code with the
 * SDK's public names only: no network, no ad content.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Entry point of the SDK. initialize lets only its first call through. */
public class MobileAds {
    private static final Object stateLock = new Object();
    private static boolean initialized;
    /** Stand-in only (no SDK member): how many times initialize was called in this process. */
    public static volatile int initializeCalls;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        synchronized (stateLock) {
            initializeCalls++;
            if (initialized) {
                return;
            }
            initialized = true;
        }
        Log.i("Ads", "Mobile Ads stand-in initialized");
    }
}
