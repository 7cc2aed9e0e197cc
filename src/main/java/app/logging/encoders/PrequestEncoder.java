/*
 * Writes an ExternalPrivacyContext as one prequest field, read from its PrivacyContextImpl; the
 * encoder context encodes the nested object.
 */
package app.logging.encoders;

import java.io.IOException;

import com.google.android.datatransport.cct.internal.ExternalPrivacyContext;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

public final class PrequestEncoder implements ObjectEncoder {
    public static final FieldDescriptor prequestKey = FieldDescriptor.of("prequest");
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();

    /**
     * A value that is not a PrivacyContextImpl throws ClassCastException.
     */
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ((ObjectEncoderContext) encoderContext).add(prequestKey, ((PrivacyContextImpl) ((ExternalPrivacyContext) value)).prequest);
    }
}
