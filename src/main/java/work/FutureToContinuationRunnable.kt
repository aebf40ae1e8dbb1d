package work

import java.util.concurrent.CancellationException
import lb0.a_2
import og0.k_2

internal class FutureToContinuationRunnable(
    private val continuation: k_2<Any>,
    private val future: a_2<Any>) : Runnable {

  override fun run() {
    try {
      // get() blocks while the future is unfinished. The catch unwraps one level, so the
      // ExecutionException from get() yields the real failure.
      continuation.resumeWith(Result.success(future.get()))
    } catch (throwable: Throwable) {
      val cause = throwable.cause ?: throwable

      if (throwable is CancellationException) {
        // Cancellation goes through u rather than resumeWith.
        continuation.u(cause)
      } else {
        continuation.resumeWith(Result.failure(cause))
      }
    }
  }
}
