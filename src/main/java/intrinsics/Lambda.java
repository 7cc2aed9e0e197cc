package intrinsics;

/**
 * Kotlin's lambda base (kotlin.jvm.internal.Lambda) under the name the localization actions import;
 * a small class so that their lines stay as written.
 */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
