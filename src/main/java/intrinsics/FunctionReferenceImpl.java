package intrinsics;

/**
 * Kotlin's function-reference base (kotlin.jvm.internal.FunctionReferenceImpl) under the name the
 * language screen's binding inflater extends; a small class so that its lines stay as written.
 */
public abstract class FunctionReferenceImpl extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
