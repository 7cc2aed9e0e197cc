package internal;

/**
 * Kotlin's function-reference base (kotlin.jvm.internal.FunctionReferenceImpl) under the name the
 * onboarding binding inflaters extend; a small class so that their lines stay as written.
 */
public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
