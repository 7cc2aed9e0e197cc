package adservices;

import androidx.privacysandbox.ads.adservices.internal.AdServicesInfo;

/**
 * Shim: ads-adservices' AdServicesInfo under the name TopicsClient reads the AdServices
 * extension version from; version() hands on to it.
 */
public final class AdServicesVersion {
    public static final AdServicesVersion INSTANCE = new AdServicesVersion();

    private AdServicesVersion() {
    }

    public int version() {
        return AdServicesInfo.INSTANCE.version();
    }
}
