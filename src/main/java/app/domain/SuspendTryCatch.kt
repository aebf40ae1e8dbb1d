package app.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object SuspendTryCatch {
    /**
     * Runs the given [block] inside a [withContext] and hands any [Exception] it throws to [onError].
     *
     * @param context the dispatcher for [block]
     * @param block the suspendable code to run
     * @param onError the function that turns a failure of [block] into the result
     *
     * @return the result of [block], or of [onError] if [block] threw an [Exception]
     */
    suspend inline fun <T> withContextCatching(context: CoroutineDispatcher, crossinline block: suspend CoroutineScope.() -> T, noinline onError: (Exception) -> T) =
        withContext(context) {
            // Only Exception is caught, so Errors still propagate; CancellationException is an
            // Exception and also reaches onError.
            try {
                block.invoke(this)
            } catch (e: Exception) {
                onError(e)
            }
        }
}
