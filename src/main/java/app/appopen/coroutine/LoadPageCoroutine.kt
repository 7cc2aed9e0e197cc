package app.appopen.coroutine

import app.topics.TopicsManager
import app.topics.TopicsRequest

/**
 * Suspends the caller and returns getTopics' result for the request unchanged.
 */
suspend fun LoadPageCoroutine(topicsManager: TopicsManager, request: TopicsRequest) = topicsManager.getTopics(
    request
)
