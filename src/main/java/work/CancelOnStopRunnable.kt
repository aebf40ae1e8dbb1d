/*
 * Calls worker.u.g(null) only when worker.v.c is a b7.a_2.b_2 instance.
 */
package work

import androidx.work.CoroutineWorker

internal class CancelOnStopRunnable(private val worker: CoroutineWorker) : Runnable {

  override fun run() {
    if (worker.v.c is b7.a_2.b_2<*>) {
      worker.u.g(null)
    }
  }
}
