package app.ui.compose

import java.util.concurrent.CancellationException

/**
 * Calls the specified suspending function [block] and returns its encapsulated result if invocation was successful,
 * or encapsulated exception if it threw. Cancellation is rethrown.
 */
suspend fun <T> runCatchingSuspend(block: suspend () -> T): Result<T> {
    // Cancellation must escape so the caller's coroutine still stops; catching it here would turn
    // a cancel into an ordinary failure.
    return try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
