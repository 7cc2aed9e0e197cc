package app.logging.encoders;

import java.io.IOException;

import com.google.android.datatransport.cct.internal.ExperimentIds;

import encoding.EncoderContext;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;

/**
 * Writes both blobs, clearBlob first and then encryptedBlob. Each key string is the emitted field
 * name, and a non-impl input throws ClassCastException.
 */
public final class BlobEncoder implements ObjectEncoder {
    public static final FieldDescriptor clearBlobKey = FieldDescriptor.of("clearBlob");
    public static final FieldDescriptor encryptedBlobKey = FieldDescriptor.of("encryptedBlob");
    public static final BlobEncoder INSTANCE = new BlobEncoder();

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ((EncoderContext) encoderContext).add(clearBlobKey, ((ExperimentIdsImpl) ((ExperimentIds) value)).clearBlob);
        ((EncoderContext) encoderContext).add(encryptedBlobKey, ((ExperimentIdsImpl) ((ExperimentIds) value)).encryptedBlob);
    }
}
