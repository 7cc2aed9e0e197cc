package functions;

/**
 * Kotlin's three-argument function type (kotlin.jvm.functions.Function3, method invoke) under the
 * name the language screen's binding inflater implements; a small interface so that its lines stay
 * as written.
 */
@SuppressWarnings("rawtypes")
public interface Function3 extends kotlin.jvm.functions.Function3 {
    /**
     * The form the decompiled inflaters write: the third argument (the attach flag) arrives as a
     * boxed Boolean. Kotlin's invoke hands on to it.
     */
    Object invoke(Object p1, Object p2, java.io.Serializable p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, (java.io.Serializable) p3);
    }
}
