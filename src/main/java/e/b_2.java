package e;

/**
 * androidx.activity.result.ActivityResultCallback under the name the decompiled callbacks
 * implement (`b_2`, method `g`): a shim so their lines stay; onActivityResult hands on
 * to g.
 */
public interface b_2 extends androidx.activity.result.ActivityResultCallback {
    void g(Object result);

    @Override
    default void onActivityResult(Object result) {
        g(result);
    }
}
