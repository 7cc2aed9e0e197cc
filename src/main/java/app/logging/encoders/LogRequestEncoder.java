/*
 * Writes a BatchedLogRequest as one logRequest field holding the whole logRequests collection of
 * its BatchedLogRequestImpl.
 */
package app.logging.encoders;

import java.io.IOException;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final FieldDescriptor logRequestKey = FieldDescriptor.of("logRequest");
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    /**
     * The collection goes in as a single field, and the encoder context encodes its elements.
     */
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ((ObjectEncoderContext) encoderContext).add(logRequestKey, ((BatchedLogRequestImpl) ((BatchedLogRequest) value)).logRequests);
    }
}
