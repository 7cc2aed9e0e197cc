package time;

import com.google.android.datatransport.runtime.time.WallTimeClock;

/**
 * Shim: transport-runtime's WallTimeClock under the name app/transport builds; the int is
 * R8's merge id and selects nothing.
 */
public final class WallClockSource extends WallTimeClock {
    public WallClockSource(int id) {
    }
}
