/*
 * Exposes a SuspendFunction2 as an RxJava Single that calls produce with the given parameters when
 * subscribed. It runs through rxSingle with an empty coroutine context.
 */
package app.usecase

import io.reactivex.Single
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.rxSingle

object SingleBridge {

   // Wraps the call in a Single; the context must not carry a Job.
   @JvmStatic
   fun <P, T : Any> SuspendFunction2<P, T>.toSingle(params: P): Single<T> {
      val block: suspend CoroutineScope.() -> T = { produce(params) }
      val context: CoroutineContext = EmptyCoroutineContext
      // EmptyCoroutineContext holds no Job, so this lookup is null and the requirement holds.
      require(context[Job] == null) {
         "Single context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had $context"
      }
      return rxSingle(context, block)
   }
}
