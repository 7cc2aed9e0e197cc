package app.logging.encoders;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

/**
 * Shim: CCT's AutoValue_NetworkConnectionInfo (package-private in the library) under the
 * name NetworkInfoEncoder reads networkType and mobileSubtype from.
 */
public final class NetworkConnectionInfoImpl extends NetworkConnectionInfo {
    public final NetworkConnectionInfo.NetworkType networkType;
    public final NetworkConnectionInfo.MobileSubtype mobileSubtype;

    public NetworkConnectionInfoImpl(NetworkConnectionInfo.NetworkType networkType, NetworkConnectionInfo.MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public NetworkConnectionInfo.NetworkType getNetworkType() {
        return networkType;
    }

    @Override
    public NetworkConnectionInfo.MobileSubtype getMobileSubtype() {
        return mobileSubtype;
    }
}
