package core;

/**
 * Kotlin's Unit value under the name the onboarding actions import; a small class so that their
 * lines stay as written. INSTANCE is kotlin.Unit.INSTANCE itself.
 */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
