package app.home;

import androidx.lifecycle.ViewModelProvider;

import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

import app.statussaver.util.StatusUtils;

import B5.h_2;

/**
 * Several no-argument suppliers in one class. Kind 0 runs an action and returns p5.j.a, kinds 1
 * and 2 return values from Q(), and any other kind returns the default factory.
 */
public final class HomeViewModelProvider extends B5.i implements A5.a_2 {
    public final int kind;
    public final StatusHomeFragment fragment;

    public HomeViewModelProvider(StatusHomeFragment statusHomeFragment, int i) {
        super(0);
        fragment = statusHomeFragment;
        kind = i;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0 :

                // The action runs only through runIfMainActivity.
                StatusUtils.runIfMainActivity(this.fragment,
                        new HomeActionHandler(this.fragment, 9));

                return p5.j.a;

            case 1 :

            return this.fragment.requireActivity().getViewModelStore() ;

            case 2 :

            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();

            default:

                // Every kind from 3 upward returns this factory.
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                h_2.d("requireActivity().defaultViewModelProviderFactory", defaultViewModelProviderFactory);

                return defaultViewModelProviderFactory;

        }

    }
}
