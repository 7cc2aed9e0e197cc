package statuses.ui;

import kotlin.jvm.functions.Function0;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelProvider;

/**
 * All three read from requireActivity(). The fragment passes kinds 0, 2 and 1 to ViewModelLazy in that order, and the
 * check message below names the activity's default factory.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final int kind;
    public final StatusSaverFragment fragment;

    public ViewModelFactoryProvider(StatusSaverFragment statusSaverFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = statusSaverFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue("requireActivity().defaultViewModelProviderFactory", factory);
                return factory;
            }
        }
    }
}
