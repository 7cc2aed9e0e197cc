package app.layout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shim: recyclerview's OrientationHelper for one axis (its anonymous $1 / $2, axis 0 =
 * horizontal, 1 = vertical), as OrientationHelper.a builds it. The letters are the real helper's
 * abstract members in name order; each hands on to the real helper for that axis.
 */
public final class AxisOrientationHelper extends OrientationHelper {
    private final androidx.recyclerview.widget.OrientationHelper helper;

    public AxisOrientationHelper(RecyclerView.LayoutManager layoutManager, int axis) {
        super(layoutManager);
        this.helper = androidx.recyclerview.widget.OrientationHelper.createOrientationHelper(layoutManager, axis);
    }

    @Override
    public int b(View view) {
        return this.helper.getDecoratedEnd(view);
    }

    @Override
    public int c(View view) {
        return this.helper.getDecoratedMeasurement(view);
    }

    @Override
    public int d(View view) {
        return this.helper.getDecoratedMeasurementInOther(view);
    }

    @Override
    public int e(View view) {
        return this.helper.getDecoratedStart(view);
    }

    @Override
    public int n(View view) {
        return this.helper.getTransformedEndWithDecoration(view);
    }

    @Override
    public int o(View view) {
        return this.helper.getTransformedStartWithDecoration(view);
    }

    @Override
    public int f() {
        return this.helper.getEnd();
    }

    @Override
    public int g() {
        return this.helper.getEndAfterPadding();
    }

    @Override
    public int h() {
        return this.helper.getEndPadding();
    }

    @Override
    public int i() {
        return this.helper.getMode();
    }

    @Override
    public int j() {
        return this.helper.getModeInOther();
    }

    @Override
    public int k() {
        return this.helper.getStartAfterPadding();
    }

    @Override
    public int l() {
        return this.helper.getTotalSpace();
    }

    @Override
    public void p(int amount) {
        this.helper.offsetChildren(amount);
    }
}
