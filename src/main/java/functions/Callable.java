package functions;

/**
 * kotlin.jvm.functions.Function0 under the name the decompiled files implement (`Callable`, method
 * `call`): a small interface so that their lines stay as written; invoke hands on to call.
 */
@SuppressWarnings("rawtypes")
public interface Callable extends kotlin.jvm.functions.Function0 {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
