/*
 * Writes a ClientInfo as a fixed clientType of ANDROID_FIREBASE, plus the androidClientInfo taken
 * from the ClientInfoImpl the value must be.
 */
package app.logging.encoders;

import java.io.IOException;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo.ClientType;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final FieldDescriptor clientTypeKey = FieldDescriptor.of("clientType");
    public static final FieldDescriptor androidClientInfoKey = FieldDescriptor.of("androidClientInfo");
    /**
     * One shared instance serves all calls, since encode keeps no state.
     */
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    /**
     * clientType never comes from the value, so every encoded ClientInfo reports ANDROID_FIREBASE
     * whatever it holds.
     */
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ((ObjectEncoderContext) encoderContext).add(clientTypeKey, ClientType.ANDROID_FIREBASE);
        ((ObjectEncoderContext) encoderContext).add(androidClientInfoKey, ((ClientInfoImpl) ((ClientInfo) value)).androidClientInfo);
    }
}
