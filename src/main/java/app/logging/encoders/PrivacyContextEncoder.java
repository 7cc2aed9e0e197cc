package app.logging.encoders;

import java.io.IOException;

import com.google.android.datatransport.cct.internal.ComplianceData.ProductIdOrigin;

import encoding.EncoderContext;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;

/**
 * Only privacyContext is read from the input. productIdOrigin is always written as EVENT_OVERRIDE,
 * and a non-impl input throws ClassCastException.
 */
public final class PrivacyContextEncoder implements ObjectEncoder {
    public static final FieldDescriptor privacyContextKey = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor productIdOriginKey = FieldDescriptor.of("productIdOrigin");
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((EncoderContext) obj2).add(privacyContextKey, ((ExternalPrivacyContextImpl) ((ExternalPrivacyContext) obj)).privacyContext);
        ((EncoderContext) obj2).add(productIdOriginKey, ProductIdOrigin.EVENT_OVERRIDE);
    }
}
