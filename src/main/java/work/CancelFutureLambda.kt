/*
 * Cancels the future without interrupting, whatever throwable, even null, it receives.
 */
package work

import com.google.common.util.concurrent.ListenableFuture as a_2

internal class CancelFutureLambda(private val future: a_2<Any>) : (Throwable?) -> Unit {

  override fun invoke(t: Throwable?) {
    future.cancel(false)
  }
}
