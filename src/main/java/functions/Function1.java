package functions;

/**
 * Kotlin's one-argument function type (kotlin.jvm.functions.Function1, method invoke) under the name
 * the localization and onboarding actions implement; a small interface so that their lines stay as
 * written. Implementing it implements Kotlin's Function1.
 */
@SuppressWarnings("rawtypes")
public interface Function1 extends kotlin.jvm.functions.Function1 {
}
