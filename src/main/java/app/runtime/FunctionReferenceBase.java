package app.runtime;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl under the name the status viewer's inflater extends
 * (`FunctionReferenceBase`): a shim so its lines stay; subclasses are real function
 * references.
 */
public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
