package app.statusviewer;

import app.functions.Callable;

import app.runtime.ContinuationBase;

import ads.AdStateHolder;

/**
 * Each invoke returns a fresh LogViewModel. invoke reads no fields, so INSTANCE can be shared.
 */
public final class ViewModelInitializer extends ContinuationBase implements Callable {
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer(0);

    public ViewModelInitializer(int i) {
        super(i);
    }

    @Override // app.functions.Callable
    public final Object invoke() {
        return new AdStateHolder();
    }
}
