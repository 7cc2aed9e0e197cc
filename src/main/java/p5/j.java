package p5;

/**
 * kotlin.Unit under the name the decompiled files import (`p5.j.a` = Unit.INSTANCE): a small class
 * because `return j.a;` stands on about thirty lines across the tree.
 */
public final class j {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private j() {
    }
}
