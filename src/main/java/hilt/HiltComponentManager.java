package hilt;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's FragmentComponentManager under the name the onboarding fragment uses; a small subclass
 * so that its lines stay as written. getActivity is findActivity.
 */
public class HiltComponentManager extends FragmentComponentManager {
    public HiltComponentManager(Fragment fragment) {
        super(fragment);
    }

    public static Context getActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
