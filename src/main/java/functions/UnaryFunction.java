package functions;

/**
 * kotlin.jvm.functions.Function1 under the name the decompiled files implement (`UnaryFunction`,
 * method `invoke`): a shim so their lines stay.
 */
public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
}
