package core;

/**
 * kotlin.Unit under the name the decompiled files return (`VoidResult.INSTANCE` = Unit.INSTANCE):
 * a shim so their return lines stay.
 */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
