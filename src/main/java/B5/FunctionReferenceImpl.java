package B5;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl under the name the decompiled inflaters extend
 * (`FunctionReferenceImpl`): a shim so their class lines stay; subclasses are real function references.
 */
public abstract class FunctionReferenceImpl extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
