package app.transport.callbacks;

import com.google.android.datatransport.TransportScheduleCallback;

/**
 * Shim: datatransport's TransportScheduleCallback under the name TaskRunnable's
 * scheduling case reports to; onSchedule hands on to onResult.
 */
public interface ResultCallback extends TransportScheduleCallback {
    void onResult(Exception error);

    @Override
    default void onSchedule(Exception error) {
        onResult(error);
    }
}
