package time;

import com.google.android.datatransport.runtime.time.UptimeClock;

/**
 * Shim: transport-runtime's UptimeClock under the name app/transport builds; the int is
 * R8's merge id and selects nothing.
 */
public final class MonotonicClockSource extends UptimeClock {
    public MonotonicClockSource(int id) {
    }
}
