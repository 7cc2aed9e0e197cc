package statussaver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * The onDone callback of AutoSaveTask's two downloadMultiple calls: it ignores the result.
 * statusCallback is kind 0 and savedCallback is kind 1. Both unbox the Boolean and return Unit.INSTANCE, and
 * a null argument throws on unboxing.
 */
public final class ConstantCallback extends Lambda implements Function1 {
    public static final ConstantCallback statusCallback = new ConstantCallback(1, 0);
    public static final ConstantCallback savedCallback = new ConstantCallback(1, 1);
    public final int kind;

    public ConstantCallback(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind){
            case 0: ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            default: ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
