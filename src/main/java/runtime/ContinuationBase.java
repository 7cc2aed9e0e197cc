package runtime;

/**
 * kotlin.jvm.internal.Lambda under the name the decompiled files extend (`ContinuationBase`): a
 * shim so their class lines stay; subclasses are real Kotlin lambdas.
 */
public abstract class ContinuationBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public ContinuationBase(int arity) {
        super(arity);
    }
}
