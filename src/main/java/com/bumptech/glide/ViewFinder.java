package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view-binding lookup (androidx.viewbinding.ViewBindings.findChildViewById) under the name the
 * binding code imports; a small class because CustomDialog alone calls it on 43 lines.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
