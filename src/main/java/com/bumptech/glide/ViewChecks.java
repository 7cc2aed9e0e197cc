package com.bumptech.glide;

import android.view.View;

import dagger.hilt.internal.Preconditions;

/**
 * Two R8-merged static helpers under the name the onboarding files import (a small class because
 * they call it on eight lines): the view-binding child lookup (as ViewFinder / ViewBindings) and
 * Hilt's state check.
 */
public final class ViewChecks {
    private ViewChecks() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
