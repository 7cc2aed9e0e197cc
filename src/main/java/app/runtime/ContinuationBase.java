package app.runtime;

/**
 * kotlin.jvm.internal.Lambda under the name the status viewer's actions extend
 * (`ContinuationBase`): a shim so their lines stay; subclasses are real Kotlin lambdas.
 * It is not a coroutine continuation.
 */
public abstract class ContinuationBase extends kotlin.jvm.internal.Lambda {
    public ContinuationBase(int arity) {
        super(arity);
    }
}
