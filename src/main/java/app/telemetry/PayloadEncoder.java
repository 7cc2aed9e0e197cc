package app.telemetry;

import encoding.Transformers;

import payload.EventPayload;

/**
 * Shim: the report-to-JSON transform ComponentDispatcher kind 6 calls; hands the payload
 * to the JSON DataEncoder in encoding.Transformers.
 */
public final class PayloadEncoder {
    public static final PayloadEncoder INSTANCE = new PayloadEncoder();

    private PayloadEncoder() {
    }

    public String encode(EventPayload payload) {
        return Transformers.DEFAULT.encode(payload);
    }
}
