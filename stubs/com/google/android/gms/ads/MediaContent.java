/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here). Plain code with the
 * SDK's public names only: no network, no ad content.
 */
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/** The main image or video of a native ad. */
public interface MediaContent {
    Drawable getMainImage();
}
