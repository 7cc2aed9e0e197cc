package B5;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl under the name the decompiled inflaters extend
 * (`g_2`): a shim so their class lines stay; subclasses are real function references.
 */
public abstract class g_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public g_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
