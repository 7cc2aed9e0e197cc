/*
 * Lets Kotlin code call FragmentSplashBinding.inflate as an untyped three-argument function:
 * INSTANCE describes the target method for reflection, and invoke casts and unboxes its arguments
 * before the call.
 */
package app.splash;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FragmentSplashBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import runtime.Intrinsics;

/**
 * Function reference to FragmentSplashBinding.inflate(LayoutInflater, ViewGroup, boolean), handed to
 * the splash screen's base class. The third argument arrives boxed as a Boolean.
 */
public final class SplashBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The arity 3, owner class, name and JVM signature given here must match inflate for
     * reflection on this reference to be correct.
     */
    public static final SplashBindingInflater INSTANCE = new SplashBindingInflater(3, FragmentSplashBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/torrebex/brain/statussaver/databinding/FragmentSplashBinding;",
            0);

    public SplashBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        // Only the inflater is null-checked; a null parent is passed on, while a null third
        // argument throws NullPointerException when unboxed.
        Intrinsics.checkNotNullParameter("p0", layoutInflater);
        return FragmentSplashBinding.inflate(layoutInflater, (ViewGroup) parentArg, ((Boolean) attachArg).booleanValue());
    }
}
