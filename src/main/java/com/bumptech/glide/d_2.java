package com.bumptech.glide;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import dagger.hilt.internal.Preconditions;

/**
 * R8 merged these static helpers into one class under glide's package; no such class exists in
 * Glide. Only the members the tree calls are kept: the view-binding child lookup, Hilt's state
 * check, and the app's own "open the app settings" step after repeated permission refusals.
 */
public final class d_2 {
    private d_2() {
    }

    /** androidx.viewbinding.ViewBindings.findChildViewById. */
    public static View i(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** dagger.hilt.internal.Preconditions.checkState. */
    public static void b(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /**
     * Opens this app's details page in the system settings, where the user can grant the storage
     * permissions that were refused twice.
     */
    public static void u(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
