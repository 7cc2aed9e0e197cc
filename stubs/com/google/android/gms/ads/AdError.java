/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here). Plain code with the
 * SDK's public names only: no network, no ad content.
 */
package com.google.android.gms.ads;

public class AdError {
    public static final String UNDEFINED_DOMAIN = "undefined";

    private final String message;

    public AdError(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
