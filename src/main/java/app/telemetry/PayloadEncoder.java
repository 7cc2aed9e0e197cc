package app.telemetry;

import encoding.ReportJsonTransform;

import payload.EventPayload;

/**
 * The report-to-JSON transform that ComponentDispatcher kind 6 calls: encodes the payload with the
 * JSON DataEncoder in encoding.ReportJsonTransform.
 */
public final class PayloadEncoder {
    public static final PayloadEncoder INSTANCE = new PayloadEncoder();

    private PayloadEncoder() {
    }

    public String encode(EventPayload payload) {
        return ReportJsonTransform.ENCODER.encode(payload);
    }
}
