package internal;

/**
 * Kotlin's lambda base (kotlin.jvm.internal.Lambda) under the name the onboarding actions extend;
 * a small class so that their declaration lines stay as written. It is not a coroutine
 * continuation.
 */
public abstract class ContinuationBase extends kotlin.jvm.internal.Lambda {
    public ContinuationBase(int arity) {
        super(arity);
    }
}
