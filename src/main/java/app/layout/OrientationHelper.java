package app.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import compat.Hidden;

/**
 * Each instance stores a layout manager or Host, a scratch object and the last recorded total
 * space. mLastTotalSpace starts at 0 or at INVALID_SIZE, depending on which constructor built it.
 */
public abstract class OrientationHelper {
    private static final int INVALID_SIZE = Integer.MIN_VALUE;
    public final Object mLayoutManager;
    public int mLastTotalSpace;
    public final Object mTmpRect;

    public abstract int b(View view);

    public abstract int c(View view);

    public abstract int d(View view);

    public abstract int e(View view);

    public abstract int n(View view);

    public abstract int o(View view);

    public abstract int f();

    public abstract int g();

    public abstract int h();

    public abstract int i();

    public abstract int j();

    public abstract int k();

    public abstract int l();

    public abstract void p(int i);

    // Host/HostState: recyclerview's ViewBoundsCheck.Callback/BoundFlags (package-private), merged in by R8.
    public OrientationHelper(Object host) {
        // Starting at 0 rather than INVALID_SIZE makes getTotalSpaceChange return l() itself until
        // mLastTotalSpace is set.
        this.mLastTotalSpace = 0;
        this.mTmpRect = Hidden.make("androidx.recyclerview.widget.ViewBoundsCheck$BoundFlags");
        this.mLayoutManager = host;
    }

    /**
     * Orientation 0 and 1 each get an AxisOrientationHelper for that axis. Any other value throws
     * IllegalArgumentException.
     */
    public static OrientationHelper a(RecyclerView.LayoutManager layoutManager, int orientation) {
        if (orientation == 0) {
            return new AxisOrientationHelper(layoutManager, 0);
        }
        if (orientation == 1) {
            return new AxisOrientationHelper(layoutManager, 1);
        }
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
        // Example: recorded 500 and l() now 540 gives 40.
        return l() - this.mLastTotalSpace;
    }
}
