/*
 * Presents androidx's OrientationHelper for one axis as the app's OrientationHelper type. The
 * constructor builds the library helper from the same layout manager, and every override passes
 * its call through to it unchanged. No other state is kept, so each result follows the layout
 * manager's size, padding and children at the moment of the call.
 */
package app.layout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerview's OrientationHelper for one axis (its anonymous $1 / $2, axis 0 = horizontal,
 * 1 = vertical), as OrientationHelper.createOrientationHelper builds it; each member hands on to
 * the real helper for that axis.
 */
public final class AxisOrientationHelper extends OrientationHelper {
    private final androidx.recyclerview.widget.OrientationHelper helper;

    public AxisOrientationHelper(RecyclerView.LayoutManager layoutManager, int axis) {
        super(layoutManager);
        // Axis 0 gives the horizontal helper and 1 the vertical one; androidx rejects any other
        // value with IllegalArgumentException, so construction fails.
        this.helper = androidx.recyclerview.widget.OrientationHelper.createOrientationHelper(layoutManager, axis);
    }

    @Override
    public int getDecoratedEnd(View view) {
        return this.helper.getDecoratedEnd(view);
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        return this.helper.getDecoratedMeasurement(view);
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        return this.helper.getDecoratedMeasurementInOther(view);
    }

    @Override
    public int getDecoratedStart(View view) {
        return this.helper.getDecoratedStart(view);
    }

    @Override
    public int getTransformedEndWithDecoration(View view) {
        return this.helper.getTransformedEndWithDecoration(view);
    }

    @Override
    public int getTransformedStartWithDecoration(View view) {
        return this.helper.getTransformedStartWithDecoration(view);
    }

    @Override
    public int getEnd() {
        return this.helper.getEnd();
    }

    @Override
    public int getEndAfterPadding() {
        return this.helper.getEndAfterPadding();
    }

    @Override
    public int getEndPadding() {
        return this.helper.getEndPadding();
    }

    @Override
    public int getMode() {
        return this.helper.getMode();
    }

    @Override
    public int getModeInOther() {
        return this.helper.getModeInOther();
    }

    @Override
    public int getStartAfterPadding() {
        return this.helper.getStartAfterPadding();
    }

    /**
     * For the horizontal axis with width 1080, left padding 16 and right padding 24,
     * getStartAfterPadding is 16, getEndAfterPadding 1056, getEndPadding 24 and this total 1040.
     */
    @Override
    public int getTotalSpace() {
        return this.helper.getTotalSpace();
    }

    @Override
    public void offsetChildren(int amount) {
        this.helper.offsetChildren(amount);
    }
}
