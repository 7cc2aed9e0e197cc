/*
 * Carries a network type and a mobile subtype in final public fields, and NetworkConnectionInfo's
 * getters return the same references, so field and getter reads always agree.
 */
package app.logging.encoders;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

/**
 * CCT's NetworkConnectionInfo with its values in public fields (the library's
 * AutoValue_NetworkConnectionInfo is package-private); NetworkInfoEncoder reads them.
 */
public final class NetworkConnectionInfoImpl extends NetworkConnectionInfo {
    public final NetworkConnectionInfo.NetworkType networkType;
    public final NetworkConnectionInfo.MobileSubtype mobileSubtype;

    /**
     * Neither value is checked; a null is stored and returned unchanged.
     */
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
