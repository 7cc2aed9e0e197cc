package coroutines;

import coroutinecontext.CoroutineContext;

/**
 * Supplies the coroutine context belonging to the implementor.
 */
public interface ContextProvider {
    CoroutineContext context();
}
