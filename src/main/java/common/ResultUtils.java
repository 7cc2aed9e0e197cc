package common;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's FragmentGetContextFix check under the name the onboarding fragment calls:
 * isParentContext is FragmentGetContextFix.isFragmentGetContextFixDisabled.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static boolean isParentContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
