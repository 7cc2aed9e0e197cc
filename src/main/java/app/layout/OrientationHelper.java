/*
 * Abstract base for measuring children and space along one axis of a layout, with subclasses
 * supplying each geometry method. createOrientationHelper is the factory and returns an
 * AxisOrientationHelper for orientation 0 or 1. The two constructors differ in starting state. The
 * Object-host constructor starts mLastTotalSpace at 0 and fills mTmpRect from Hidden.make. The
 * layout-manager constructor starts it at INVALID_SIZE with a new Rect, which getTotalSpaceChange
 * reads as no change yet.
 */
package app.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import compat.Hidden;

public abstract class OrientationHelper {
    /**
     * Sentinel meaning no total space has been recorded.
     */
    private static final int INVALID_SIZE = Integer.MIN_VALUE;
    /**
     * Typed Object so it can hold either a layout manager or the host passed to the first
     * constructor.
     */
    public final Object mLayoutManager;
    public int mLastTotalSpace;
    /**
     * Holds a new Rect or the Hidden.make result, depending on which constructor ran.
     */
    public final Object mTmpRect;

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getTransformedEndWithDecoration(View view);

    public abstract int getTransformedStartWithDecoration(View view);

    public abstract int getEnd();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getMode();

    public abstract int getModeInOther();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public abstract void offsetChildren(int amount);

    // Host/HostState: recyclerview's ViewBoundsCheck.Callback/BoundFlags (package-private), merged in by R8.
    public OrientationHelper(Object host) {
        // Starting at 0 rather than INVALID_SIZE makes getTotalSpaceChange return getTotalSpace() itself until
        // mLastTotalSpace is set.
        this.mLastTotalSpace = 0;
        this.mTmpRect = Hidden.make("androidx.recyclerview.widget.ViewBoundsCheck$BoundFlags");
        this.mLayoutManager = host;
    }

    public static OrientationHelper createOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
        if (orientation == 0) {
            return new AxisOrientationHelper(layoutManager, 0);
        }
        if (orientation == 1) {
            return new AxisOrientationHelper(layoutManager, 1);
        }
        // Any orientation other than 0 or 1 is rejected.
        throw new IllegalArgumentException("invalid orientation");
    }

    public OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.mLastTotalSpace = INVALID_SIZE;
        this.mTmpRect = new Rect();
        this.mLayoutManager = layoutManager;
    }

    public int getTotalSpaceChange() {
        if (INVALID_SIZE == this.mLastTotalSpace) {
            return 0;
        }
        // Example: recorded 500 and getTotalSpace() now 540 gives 40.
        return getTotalSpace() - this.mLastTotalSpace;
    }
}
