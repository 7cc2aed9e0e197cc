package coroutines;

import kotlin.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContinuationKey implements Key {
    public final Lambda safeCast;
    public final Key baseKey;

    public ContinuationKey(Key key, Function1 function1) {
        Intrinsics.checkNotNullParameter("baseKey", key);
        this.safeCast = (Lambda) function1;
        // A nested key collapses to its base. baseKey is therefore never itself a ContinuationKey.
        this.baseKey = key instanceof ContinuationKey ? ((ContinuationKey) key).baseKey : key;
    }
}
