/*
 * Two distinct key objects; with no equals override, each matches only itself.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext.Key;

public final class CoroutineKeys implements Key {
    public static final CoroutineKeys first = new CoroutineKeys();
    public static final CoroutineKeys second = new CoroutineKeys();
}
