package app.logging.encoders;

import java.io.IOException;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import encoding.EncoderContext;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;

/**
 * Casts to BatchedLogRequestImpl, so other implementations throw ClassCastException. The key
 * string is the emitted field name.
 */
public final class LogRequestEncoder implements ObjectEncoder {
    public static final FieldDescriptor logRequestKey = FieldDescriptor.of("logRequest");
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ((EncoderContext) encoderContext).add(logRequestKey, ((BatchedLogRequestImpl) ((BatchedLogRequest) value)).logRequests);
    }
}
