package com.bumptech.glide;

import android.app.Application;
import android.content.Context;

import java.io.Closeable;

import dagger.hilt.android.internal.Contexts;

import kotlin.io.CloseableKt;

/**
 * R8 merged these static helpers into one class under glide's package; no such class exists in
 * Glide. Only the members the tree calls are kept.
 */
public final class e_2 {
    private e_2() {
    }

    /** kotlin.io.CloseableKt.closeFinally: closes the resource, keeping cause as the primary failure. */
    public static void d(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** dagger.hilt.android.internal.Contexts.getApplication (Hilt's application lookup). */
    public static Application m(Context context) {
        return Contexts.getApplication(context);
    }
}
