package app.functions;

/**
 * Kotlin's zero-argument function type (kotlin.jvm.functions.Function0, method invoke) under the
 * name the status viewer's actions implement; a small interface so that their lines stay as
 * written. Implementing it implements Kotlin's Function0.
 */
@SuppressWarnings("rawtypes")
public interface Callable extends kotlin.jvm.functions.Function0 {
}
