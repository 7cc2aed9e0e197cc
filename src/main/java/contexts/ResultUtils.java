package contexts;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's FragmentGetContextFix check under the name the image-status fragment calls:
 * isHiltContext is FragmentGetContextFix.isFragmentGetContextFixDisabled.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static boolean isHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
