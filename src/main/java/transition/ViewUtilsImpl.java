package transition;

import android.view.View;

import compat.Hidden;

/**
 * The base ViewUtils implementation (androidx.transition.ViewUtilsApi19..23,
 * package-private) that ViewUtils picks below API 29; hands on to androidx.transition.ViewUtils.
 */
public class ViewUtilsImpl {
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        Hidden.call(Hidden.type("androidx.transition.ViewUtils"), "setLeftTopRightBottom", view, left, top, right, bottom);
    }

    public void setTransitionAlpha(View view, float alpha) {
        Hidden.call(Hidden.type("androidx.transition.ViewUtils"), "setTransitionAlpha", view, alpha);
    }
}
