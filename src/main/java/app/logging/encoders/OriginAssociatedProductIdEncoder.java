/*
 * Writes an ExternalPRequestContext as the single field originAssociatedProductId, read from the
 * PrequestImpl the value must be.
 */
package app.logging.encoders;

import java.io.IOException;

import com.google.android.datatransport.cct.internal.ExternalPRequestContext;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

public final class OriginAssociatedProductIdEncoder implements ObjectEncoder {
    public static final FieldDescriptor originAssociatedProductIdKey = FieldDescriptor.of("originAssociatedProductId");
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();

    /**
     * A value of any other type throws ClassCastException before anything is written.
     */
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ((ObjectEncoderContext) encoderContext).add(originAssociatedProductIdKey, ((PrequestImpl) ((ExternalPRequestContext) value)).originAssociatedProductId);
    }
}
