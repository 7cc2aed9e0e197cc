package A5;

/**
 * kotlin.jvm.functions.Function0 under the name the decompiled files implement (`a_2`, method `c`):
 * a shim so their lines stay; invoke hands on to c.
 */
public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
