package A5;

/**
 * kotlin.jvm.functions.Function3 under the name the decompiled inflaters implement (`q_2`, method
 * `b`): a shim so their lines stay; invoke hands on to b. As the inflaters write it, b
 * takes the third argument (the attach flag, a boxed Boolean) as a Serializable.
 */
public interface q_2 extends kotlin.jvm.functions.Function3 {
    Object b(Object p1, Object p2, java.io.Serializable p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return b(p1, p2, (java.io.Serializable) p3);
    }
}
