package runtime;

/**
 * The Kotlin not-null checks in the form the dialog files call them (checkParam,
 * throwUninitialized); the other forms come from Intrinsics.
 */
public class Checks extends Intrinsics {
    public static void checkParam(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void throwUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }
}
