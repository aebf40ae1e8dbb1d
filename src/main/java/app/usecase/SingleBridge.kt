package app.usecase

import j90.nd_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import og0.h0_2
import og0.p1_2
import app.navigation2.c2_2
import app.navigation2.e2_2
import vg0.t_2

object SingleBridge : c2_2 {

   // Wraps the call in a Single; the context must not carry a Job.
   @JvmStatic
   fun <P, T> SuspendFunction2<P, T>.toSingle(params: P): yf0.a_2<T> {
      // The use case runs with the coroutine scope as receiver.
      val block: suspend h0_2.() -> T = { produce(params) }
      // An empty context holds no Job, so the check below always passes here; disposing the Single
      // manages the lifecycle.
      val context: CoroutineContext = EmptyCoroutineContext
      require(context[p1_2.b_2.c] == null) {
         "Single context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had $context"
      }
      return yf0.a_2(t_2(context, block))
   }

   override fun zza(): Any? {
      // Reads the static list before the lookup.
      e2_2.a
      return nd_2.r.zza().zze()
   }
}
