package A0;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

import topics.TopicsApi;

/**
 * Shim: ads-adservices' TopicsManagerImplCommon under the name ObservationTopicsRequest
 * extends. a(request) is the library's request conversion (convertRequest): the library's own form
 * here, and the library's convertRequest hands on to a(), so a subclass's a() is the one used.
 */
public class g_2 extends TopicsManagerImplCommon implements TopicsApi {
    public g_2(android.adservices.topics.TopicsManager topicsManager) {
        super(topicsManager);
    }

    public android.adservices.topics.GetTopicsRequest a(a_2 request) {
        return super.convertRequest$ads_adservices_release(request.request);
    }

    @Override
    public android.adservices.topics.GetTopicsRequest convertRequest$ads_adservices_release(GetTopicsRequest request) {
        return a(new a_2(request));
    }
}
