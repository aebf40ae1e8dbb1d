/*
 * Exposes a coroutine Job as a ListenableFuture. Every future method delegates to a
 * SettableFuture, and a completion handler registered on the job settles that future with the
 * job's cancellation or failure.
 */
package work

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import com.google.common.util.concurrent.ListenableFuture as a_2
import kotlinx.coroutines.Job as p1_2
import kotlinx.coroutines.Job as r1_2

/**
 * A future that follows the completion of the given job.
 */
class ListenableFutureAdapter<R : Any>(job: r1_2) : a_2<R> {

  val job: p1_2 = job
  /**
   * Declared before the init block because invokeOnCompletion runs the handler at once if the job
   * has already finished, and the handler reads this field.
   */
  internal val underlying: androidx.work.impl.utils.futures.SettableFuture<R> = androidx.work.impl.utils.futures.SettableFuture.create()

  init {
    job.invokeOnCompletion(FutureCancellationCallback(this))
  }

  override fun isCancelled(): Boolean = underlying.isCancelled()

  /**
   * Cancels only the underlying future; the job itself is not touched here.
   */
  override fun cancel(mayInterruptIfRunning: Boolean): Boolean = underlying.cancel(mayInterruptIfRunning)

  override fun addListener(runnable: Runnable, executor: Executor) {
    underlying.addListener(runnable, executor)
  }

  override fun get(): R = underlying.get()

  override fun get(timeout: Long, unit: TimeUnit): R = underlying.get(timeout, unit)

  override fun isDone(): Boolean = underlying.isDone()
}
