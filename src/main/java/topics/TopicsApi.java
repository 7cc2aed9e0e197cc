package topics;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse;

import kotlin.coroutines.Continuation;

/**
 * Shim: ads-adservices' TopicsManager (its suspend getTopics) under the name TopicsClient
 * holds. A0.g_2 (TopicsManagerImplCommon) implements it with the library's own getTopics.
 */
public interface TopicsApi {
    Object getTopics(GetTopicsRequest request, Continuation<? super GetTopicsResponse> continuation);
}
