package A5;

/**
 * kotlin.jvm.functions.Function2 under the name the decompiled coroutine blocks implement (`p_2`,
 * method `g`): a shim so their lines stay; invoke hands on to g.
 */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
