/*
 * Carries a client type and Android client info in final public fields, and ClientInfo's getters
 * return the same references, so reading the field or the getter gives one value.
 */
package app.logging.encoders;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo;

/**
 * CCT's ClientInfo with its values in public fields (the library's AutoValue_ClientInfo is
 * package-private); ClientInfoEncoder reads androidClientInfo.
 */
public final class ClientInfoImpl extends ClientInfo {
    public final ClientInfo.ClientType clientType;
    public final AndroidClientInfo androidClientInfo;

    /**
     * Neither argument is checked; a null passes straight through to the getters.
     */
    public ClientInfoImpl(ClientInfo.ClientType clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public ClientInfo.ClientType getClientType() {
        return clientType;
    }

    @Override
    public AndroidClientInfo getAndroidClientInfo() {
        return androidClientInfo;
    }
}
