package statussaver;

import A5.l_2;

import B5.i;

import p5.j;

/**
 * statusCallback is kind 0 and savedCallback is kind 1. Both unbox the Boolean and return j.a, and
 * a null argument throws on unboxing.
 */
public final class ConstantCallback extends i implements l_2 {
    public static final ConstantCallback statusCallback = new ConstantCallback(1, 0);
    public static final ConstantCallback savedCallback = new ConstantCallback(1, 1);
    public final int kind;

    public ConstantCallback(int arity, int self) {
        super(arity);
        this.kind = self;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind){
            case 0: ((Boolean) obj).booleanValue();
                return j.a;
            default: ((Boolean) obj).booleanValue();
                return j.a;
        }
    }
}
