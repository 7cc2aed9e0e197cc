package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

/**
 * The view-binding lookup (androidx.viewbinding.ViewBindings.findChildViewById) under the name the
 * binding code imports; a small class because CustomDialog alone calls it on 43 lines.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** Looks for id among the children of rootView (not rootView itself), as ViewBindings does. */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
