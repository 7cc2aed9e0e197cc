package A0;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;

/**
 * Shim: ads-adservices' GetTopicsRequest (a final class) under the name
 * ObservationTopicsRequest converts; holds the library request with its two values as R8's letters:
 * a = shouldRecordObservation, b = adsSdkName.
 */
public final class a_2 {
    public final GetTopicsRequest request;
    public final boolean a;
    public final String b;

    public a_2(GetTopicsRequest request) {
        this.request = request;
        this.a = request.shouldRecordObservation();
        this.b = request.getAdsSdkName();
    }
}
