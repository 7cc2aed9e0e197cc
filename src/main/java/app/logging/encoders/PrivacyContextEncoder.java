/*
 * Writes ComplianceData as its privacyContext plus a productIdOrigin that is always
 * EVENT_OVERRIDE.
 */
package app.logging.encoders;

import java.io.IOException;

import com.google.android.datatransport.cct.internal.ComplianceData;
import com.google.android.datatransport.cct.internal.ComplianceData.ProductIdOrigin;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

public final class PrivacyContextEncoder implements ObjectEncoder {
    public static final FieldDescriptor privacyContextKey = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor productIdOriginKey = FieldDescriptor.of("productIdOrigin");
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();

    /**
     * Only privacyContext comes from the ComplianceDataImpl; the second field is a constant, so
     * nothing in the value can change the encoded origin.
     */
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ((ObjectEncoderContext) encoderContext).add(privacyContextKey, ((ComplianceDataImpl) ((ComplianceData) value)).privacyContext);
        ((ObjectEncoderContext) encoderContext).add(productIdOriginKey, ProductIdOrigin.EVENT_OVERRIDE);
    }
}
