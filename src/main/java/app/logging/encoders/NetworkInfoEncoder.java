/*
 * Writes a NetworkConnectionInfo as networkType then mobileSubtype, both read from the
 * NetworkConnectionInfoImpl the value must be.
 */
package app.logging.encoders;

import java.io.IOException;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final FieldDescriptor networkTypeKey = FieldDescriptor.of("networkType");
    public static final FieldDescriptor mobileSubtypeKey = FieldDescriptor.of("mobileSubtype");
    /**
     * One shared instance serves all calls, since encode keeps no state.
     */
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    /**
     * Both fields are written as stored, with no mapping or defaults applied here.
     */
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ((ObjectEncoderContext) encoderContext).add(networkTypeKey, ((NetworkConnectionInfoImpl) ((NetworkConnectionInfo) value)).networkType);
        ((ObjectEncoderContext) encoderContext).add(mobileSubtypeKey, ((NetworkConnectionInfoImpl) ((NetworkConnectionInfo) value)).mobileSubtype);
    }
}
