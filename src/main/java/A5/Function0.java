package A5;

/**
 * kotlin.jvm.functions.Function0 under the name the decompiled files implement (`Function0`, method `c`):
 * a shim so their lines stay; invoke hands on to c.
 */
public interface Function0 extends kotlin.jvm.functions.Function0 {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
