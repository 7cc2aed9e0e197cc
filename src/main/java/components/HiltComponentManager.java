package components;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's FragmentComponentManager under the name the image-status fragment uses; a small subclass
 * so that its lines stay as written. unwrapContext is findActivity.
 */
public class HiltComponentManager extends FragmentComponentManager {
    public HiltComponentManager(Fragment fragment) {
        super(fragment);
    }

    public static Context unwrapContext(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
