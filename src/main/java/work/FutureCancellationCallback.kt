/*
 * Completion handler that mirrors a job's outcome onto the adapter's underlying future. It
 * forwards cancellation as cancel(true) and any other failure as an exception.
 */
package work

import java.util.concurrent.CancellationException

internal class FutureCancellationCallback(variableStatusFuture: ListenableFutureAdapter<*>) : (Throwable?) -> Unit {

  private val future = variableStatusFuture

  override fun invoke(throwable: Throwable?) {
    if (throwable == null) {
      // On normal completion the future must already be done, or require throws
      // IllegalArgumentException.
      require(future.underlying.isDone())
    } else when (throwable) {
      is CancellationException -> future.underlying.cancel(true)
      else -> future.underlying.setException(throwable.cause ?: throwable)
    }
  }
}
