package B5;

/**
 * kotlin.jvm.internal.Lambda under the name the decompiled files extend (`Lambda`): a shim so
 * their class lines stay; subclasses are real Kotlin lambdas.
 */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
