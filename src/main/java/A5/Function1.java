package A5;

/**
 * kotlin.jvm.functions.Function1 under the name the decompiled files implement (`Function1`, method `h`):
 * a shim so their lines stay; invoke hands on to h.
 */
public interface Function1 extends kotlin.jvm.functions.Function1 {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
