package runtime;

/**
 * The not-null checks under the names app/permission calls them (name first, value second); the
 * rest come from runtime.Intrinsics.
 */
public class RuntimeChecks extends Intrinsics {
    public static void checkParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void throwUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }
}
