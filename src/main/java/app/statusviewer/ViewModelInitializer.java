package app.statusviewer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ads.BannerAdHolder;

/**
 * Each invoke returns a fresh AdStateHolder. invoke reads no fields, so INSTANCE can be shared.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer(0);

    public ViewModelInitializer(int arity) {
        super(arity);
    }

    @Override // Function0
    public final Object invoke() {
        return new BannerAdHolder();
    }
}
