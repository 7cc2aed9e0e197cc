package A5;

/**
 * kotlin.jvm.functions.Function3 under the name the decompiled inflaters implement (`Function3`, method
 * `b`): a shim so their lines stay; invoke hands on to b.
 */
public interface Function3 extends kotlin.jvm.functions.Function3 {
    Object b(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return b(p1, p2, p3);
    }
}
