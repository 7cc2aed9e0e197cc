/*
 * Supplies a CoroutineContext on request through context().
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface ContextProvider {
    CoroutineContext context();
}
