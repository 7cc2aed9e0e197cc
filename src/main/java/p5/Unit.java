package p5;

/**
 * kotlin.Unit under the name the decompiled files import (`p5.Unit.a` = Unit.INSTANCE): a shim
 * like p5.j, so their `return Unit.a;` lines stay.
 */
public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
