package A0;

import android.adservices.topics.GetTopicsRequest;

/**
 * Shim: R8's API outlines for the platform GetTopicsRequest.Builder that
 * ObservationTopicsRequest calls: d() makes the builder, e(builder, name) sets the ads SDK name.
 */
public final class d_2 {
    private d_2() {
    }

    public static GetTopicsRequest.Builder d() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder e(GetTopicsRequest.Builder builder, String adsSdkName) {
        return builder.setAdsSdkName(adsSdkName);
    }
}
