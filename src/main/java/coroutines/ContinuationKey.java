/*
 * A context key built from a base key and a safe-cast function. Nested ContinuationKeys collapse
 * to their root, so baseKey is never itself a ContinuationKey; for example, a key built on
 * dispatcherKey gets ContinuationInterceptor.Key as its base.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContinuationKey implements Key {
    public final Lambda safeCast;
    public final Key baseKey;

    public ContinuationKey(Key baseKey, Function1 safeCast) {
        Intrinsics.checkNotNullParameter("baseKey", baseKey);
        this.safeCast = (Lambda) safeCast;
        this.baseKey = baseKey instanceof ContinuationKey ? ((ContinuationKey) baseKey).baseKey : baseKey;
    }
}
