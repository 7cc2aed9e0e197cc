package app.appopen.coroutine

import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as TopicsRequest

/**
 * Suspends the caller and returns getTopics' result for the request unchanged.
 */
suspend fun LoadPageCoroutine(topicsManager: TopicsManager, request: TopicsRequest) = topicsManager.getTopics(
    request
)
