/*
 * Base for dispatchers that live in a coroutine context under ContinuationInterceptor.Key. get and
 * minusKey accept both the plain interceptor key and a ContinuationKey whose base is the element's
 * own key; for the latter, the key's safeCast must accept this instance. Subclasses supply
 * dispatch, and needsDispatch is false only for Unconfined.
 */
package coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.Unconfined;

public abstract class ContinuationDispatcher extends AbstractCoroutineContextElement implements ContinuationInterceptor {
    /**
     * Wraps the interceptor key with ContinuationCaster, so a lookup by this key finds an element
     * only if it is a ContinuationDispatcher.
     */
    public static final ContinuationKey dispatcherKey = new ContinuationKey(ContinuationInterceptor.Key, ContinuationCaster.instance);

    public ContinuationDispatcher() {
        // Registering under ContinuationInterceptor.Key makes getKey() return that key, which the
        // polymorphic checks compare against.
        super(ContinuationInterceptor.Key);
    }

    @Override
    public final Element get(CoroutineContext.Key key) {
        // A null key throws before any lookup.
        Intrinsics.checkNotNullParameter("key", key);
        boolean polymorphic = key instanceof ContinuationKey;
        Element element = null;
        if (polymorphic) {
            // A derived key matches when it is this key or wraps it; the result is its safe cast of this.
            ContinuationKey continuationKey = (ContinuationKey) key;
            CoroutineContext.Key ownKey = getKey();
            if (ownKey == continuationKey || continuationKey.baseKey == ownKey) {
                Element casted = (Element) ((Function1) continuationKey.safeCast).invoke(this);
                if (casted != null) {
                    element = casted;
                }
            }
        } else if (ContinuationInterceptor.Key == key) {
            element = this;
        }
        // For example, both ContinuationInterceptor.Key and dispatcherKey return this, while an
        // unrelated key returns null.
        return element;
    }

    public boolean needsDispatch() {
        return !((Object) this instanceof Unconfined);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter("key", key);
        boolean polymorphic = key instanceof ContinuationKey;
        CoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        if (polymorphic) {
            ContinuationKey continuationKey = (ContinuationKey) key;
            CoroutineContext.Key ownKey = getKey();
            // Mirrors get: a key that would find this element yields the empty context, and any
            // other key leaves the context as this single element.
            if ((ownKey == continuationKey || continuationKey.baseKey == ownKey) && ((Element) ((Function1) continuationKey.safeCast).invoke(this)) != null) {
                return empty;
            }
        } else if (ContinuationInterceptor.Key == key) {
            return empty;
        }
        return this;
    }

    public String toString() {
        return getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this);
    }

    /**
     * Subclasses decide where and when the runnable executes for the given context.
     */
    public abstract void dispatch(CoroutineContext context, Runnable runnable);
}
