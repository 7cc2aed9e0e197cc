/*
 * Narrows a coroutine context element to ContinuationDispatcher and returns null for any other
 * element; the shared instance is the safe-cast function of the dispatcher key.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext.Element;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ContinuationCaster extends Lambda implements Function1 {
    public static final ContinuationCaster instance = new ContinuationCaster(1);

    @Override
    public final Object invoke(Object value) {
        // A value that is not an Element fails with ClassCastException before the type test runs.
        Element element = (Element) value;
        if (element instanceof ContinuationDispatcher) {
            return (ContinuationDispatcher) element;
        }
        return null;
    }

    public ContinuationCaster(int arity) {
        super(arity);
    }
}
