package m5;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager under the name the decompiled fragments implement (`b_2`,
 * method `b`): a small interface so that their lines stay as written; Hilt's
 * generatedComponent() hands on to b().
 */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
