package app.logging.encoders;

import java.io.IOException;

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
    public final void encode(Object obj, Object obj2) throws IOException {
        ((EncoderContext) obj2).add(clearBlobKey, ((EncryptedPayloadImpl) ((EncryptedPayload) obj)).clearBlob);
        ((EncoderContext) obj2).add(encryptedBlobKey, ((EncryptedPayloadImpl) ((EncryptedPayload) obj)).encryptedBlob);
    }
}
