/*
 * Resumes a coroutine with the result of a future. It calls get, which blocks until the future
 * finishes, so it is meant to run once the future is complete.
 */
package work

import java.util.concurrent.CancellationException
import com.google.common.util.concurrent.ListenableFuture as a_2
import kotlinx.coroutines.CancellableContinuation as k_2

internal class FutureToContinuationRunnable(
    private val continuation: k_2<Any>,
    private val future: a_2<Any>) : Runnable {

  override fun run() {
    try {
      continuation.resumeWith(Result.success(future.get()))
    } catch (throwable: Throwable) {
      // Failures from get usually arrive wrapped, for example in an ExecutionException, so the
      // cause is unwrapped when present.
      val cause = throwable.cause ?: throwable

      if (throwable is CancellationException) {
        // Cancellation goes through cancel rather than resumeWith.
        continuation.cancel(cause)
      } else {
        continuation.resumeWith(Result.failure(cause))
      }
    }
  }
}
