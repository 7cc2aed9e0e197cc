package unit;

/**
 * Kotlin's Unit value under the name the status viewer's action imports; a small class so that
 * its lines stay as written. INSTANCE is kotlin.Unit.INSTANCE itself.
 */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
