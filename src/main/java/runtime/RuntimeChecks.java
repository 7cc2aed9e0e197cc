package runtime;

/**
 * The not-null checks under the names app/permission calls them (name first, value second); the
 * rest come from runtime.Checks and runtime.Intrinsics.
 */
public class RuntimeChecks extends Checks {
    public static void checkParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }
}
