package app.logging.encoders;

import java.io.IOException;

import encoding.EncoderContext;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;

/**
 * The input must be a PrequestImpl. Only originAssociatedProductId is written, under a key of the
 * same name.
 */
public final class OriginAssociatedProductIdEncoder implements ObjectEncoder {
    public static final FieldDescriptor originAssociatedProductIdKey = FieldDescriptor.of("originAssociatedProductId");
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((EncoderContext) obj2).add(originAssociatedProductIdKey, ((PrequestImpl) ((Prequest) obj)).originAssociatedProductId);
    }
}
