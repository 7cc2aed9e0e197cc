package B5;

/**
 * kotlin.jvm.internal.Lambda under the name the decompiled files extend (`i`): a shim so
 * their class lines stay; subclasses are real Kotlin lambdas.
 */
public abstract class i<R> extends kotlin.jvm.internal.Lambda<R> {
    public i(int arity) {
        super(arity);
    }
}
