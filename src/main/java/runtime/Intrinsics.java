package runtime;

/**
 * The Kotlin runtime's not-null checks in the form the decompiled files call them: the name or
 * message comes first and the value second. Each hands on to kotlin.jvm.internal.Intrinsics; the
 * other renderings (B5.h_2, B5.Intrinsics, intrinsics.Intrinsics, internal.Intrinsics,
 * lambdas.Intrinsics, app.internal.Intrinsics) extend this class.
 */
public class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void b(Object value) {
        checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void d(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkValueNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void e(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameterNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void h(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static String stringPlus(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }

    public static String concat(Object first, Object second) {
        return stringPlus(first == null ? null : first.toString(), second);
    }
}
