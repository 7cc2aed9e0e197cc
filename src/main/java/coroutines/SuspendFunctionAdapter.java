/*
 * A two-argument fold step for coroutine contexts, where variant selects the behaviour. Variant 0
 * adds the next element to the accumulated context, variant 1 returns the Boolean accumulator
 * unchanged, and any other variant behaves like 0.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class SuspendFunctionAdapter extends Lambda implements Function2 {
    public static final SuspendFunctionAdapter plusElement = new SuspendFunctionAdapter(2, 0);
    public static final SuspendFunctionAdapter hasCopyableElements = new SuspendFunctionAdapter(2, 1);
    public final int variant;

    public SuspendFunctionAdapter(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object accumulated, Object next) {
        switch (this.variant) {
            case 0:
                // CoroutineContext.plus lets the added element replace any existing element that
                // has the same key.
                return ((CoroutineContext) accumulated).plus((Element) next);
            case 1: {
                // Passes the flag through unchanged; the element is only type-checked.
                Boolean flag = (Boolean) accumulated;
                // Unboxing throws NullPointerException on a null flag; the casts throw on wrongly
                // typed arguments.
                flag.booleanValue();
                Element element = (Element) next;
                return flag;
            }
            default:
                return ((CoroutineContext) accumulated).plus((Element) next);
        }
    }
}
