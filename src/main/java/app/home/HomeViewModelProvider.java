/*
 * Gives a fragment lazy access to the view-model store, creation extras and default factory of its
 * host activity, so a view model built from them is scoped to the activity rather than to the
 * fragment. Each of those reads goes through requireActivity and must happen while the fragment is
 * attached; kind 0 instead forwards a follow-up handler to StatusUtils.runIfMainActivity.
 */
package app.home;

import androidx.lifecycle.ViewModelProvider;

import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

import app.statussaver.util.StatusUtils;

import runtime.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Several no-argument suppliers in one class. Kind 0 runs an action and returns Unit.INSTANCE, kinds 1
 * and 2 return the activity's ViewModelStore and CreationExtras, and any other kind returns the
 * default factory.
 */
public final class HomeViewModelProvider extends Lambda implements Function0 {
    public final int kind;
    public final StatusHomeFragment fragment;

    public HomeViewModelProvider(StatusHomeFragment statusHomeFragment, int kind) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        fragment = statusHomeFragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 :

                // The handler wraps the same fragment with kind 9; whether it runs is left to
                // runIfMainActivity.
                StatusUtils.runIfMainActivity(this.fragment,
                        new HomeActionHandler(this.fragment, 9));

                return Unit.INSTANCE;

            case 1 :

            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // every kind except 0 fails at once rather than returning null.
            return this.fragment.requireActivity().getViewModelStore() ;

            case 2 :

            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();

            default:

                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                // A null factory would throw here, with the quoted expression as the message,
                // before being returned as the supplier's result.
                Intrinsics.checkNotNullExpressionValue("requireActivity().defaultViewModelProviderFactory", defaultViewModelProviderFactory);

                return defaultViewModelProviderFactory;

        }

    }
}
