/*
 * Writes an ExperimentIds as two fields, clearBlob then encryptedBlob, read from the
 * ExperimentIdsImpl the value must be.
 */
package app.logging.encoders;

import java.io.IOException;

import com.google.android.datatransport.cct.internal.ExperimentIds;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

public final class BlobEncoder implements ObjectEncoder {
    /**
     * The descriptors are created once and reused on every encode call.
     */
    public static final FieldDescriptor clearBlobKey = FieldDescriptor.of("clearBlob");
    public static final FieldDescriptor encryptedBlobKey = FieldDescriptor.of("encryptedBlob");
    /**
     * One shared instance serves all calls, since encode keeps no state.
     */
    public static final BlobEncoder INSTANCE = new BlobEncoder();

    /**
     * A value that is not an ExperimentIdsImpl throws ClassCastException.
     */
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ((ObjectEncoderContext) encoderContext).add(clearBlobKey, ((ExperimentIdsImpl) ((ExperimentIds) value)).clearBlob);
        ((ObjectEncoderContext) encoderContext).add(encryptedBlobKey, ((ExperimentIdsImpl) ((ExperimentIds) value)).encryptedBlob);
    }
}
