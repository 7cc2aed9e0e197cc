package app.coroutine

/**
 * Runs block with value as its receiver and returns block's result.
 */
suspend fun runWithValue(value: Any, block: suspend Any.() -> Any) = value.block()
