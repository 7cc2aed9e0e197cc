/*
 * Suspends until the given TopicsManager returns topics for the request, then returns that
 * response unchanged.
 */
package app.appopen.coroutine

import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest

suspend fun requestTopics(topicsManager: TopicsManager, request: GetTopicsRequest) = topicsManager.getTopics(
    request
)
