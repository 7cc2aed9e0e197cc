/*
 * Static one-line wrappers over platform calls: they create WindowInsets.Builder instances, set
 * each inset type on a builder, and record styleable attribute data on a CoordinatorLayout or
 * RecyclerView for layout inspection. These platform calls exist from API 29, so callers must
 * check the version before reaching them.
 */
package app.statussaver.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InsetsHelper {
    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Copies every inset type from the given WindowInsets, so later setters change only the types
     * they name.
     */
    public static WindowInsets.Builder newBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    /**
     * Passes a fixed default style attribute and 0 as the default style resource. By contrast,
     * saveRecyclerAttributes takes the attribute from its caller.
     */
    public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributes, TypedArray typedArray) {
        layout.saveAttributeDataForStyleable(
                context,
                attrs,
                attributes,
                typedArray,
                2130903383,
                0
        );
    }

    public static void saveRecyclerAttributes(RecyclerView view, Context context, int[] attrs, AttributeSet attributes, TypedArray typedArray, int defStyleAttr) {
        view.saveAttributeDataForStyleable(
                context,
                attrs,
                attributes,
                typedArray,
                defStyleAttr,
                0
        );
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
