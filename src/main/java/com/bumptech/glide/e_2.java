package com.bumptech.glide;

import java.io.Closeable;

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
}
