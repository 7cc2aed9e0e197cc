package app.coroutine

/**
 * Runs block with remember as its receiver and returns block's result.
 */
suspend fun runWithValue(remember: Any, block: suspend Any.() -> Any) = remember.block()
