package work

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import lb0.a_2
import og0.p1_2
import og0.r1_2

/**
 * A future that follows the completion of the given job.
 */
class ListenableFutureAdapter<R : Any>(job: r1_2) : a_2<R> {

  val job: p1_2 = job
  /**
   * Must be declared before the init block. If the callback ran during registration, a later
   * declaration would still be null.
   */
  internal val underlying: b7.c_2<R> = b7.c_2()

  init {
    job.y0(FutureCancellationCallback(this))
  }

  /**
   * Same check CancelOnStopRunnable applies to a worker.
   */
  override fun isCancelled(): Boolean = underlying.c is b7.a_2.b_2<*>

  override fun cancel(mayInterruptIfRunning: Boolean): Boolean = underlying.cancel(mayInterruptIfRunning)

  override fun f(runnable: Runnable, executor: Executor) {
    underlying.f(runnable, executor)
  }

  override fun get(): R = underlying.get()

  override fun get(timeout: Long, unit: TimeUnit): R = underlying.get(timeout, unit)

  override fun isDone(): Boolean = underlying.isDone()
}
