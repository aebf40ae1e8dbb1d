/*
 * Runs as a coroutine that hands its outcome to the emitter it is built with. A completed value
 * goes to b, and a cancellation or failure goes to c. Any throwable left unaccepted goes to
 * CoroutineUtils.handleUncaught.
 */
package app.coroutine.bridge

import inspection2.CoroutineUtils
import kotlinx.coroutines.AbstractCoroutine
import kotlin.coroutines.CoroutineContext

class CallbackCoroutine<T>(parentContext: CoroutineContext, emitter: yf0.a_2.a_3<T>) :
    AbstractCoroutine<T>(parentContext, false, true) {
    val callback: lf0.s_2<T> = emitter

    override fun onCancelled(throwable: Throwable, handled: Boolean) {
        try {
                // A true result from c means the throwable is taken care of, so nothing reaches
                // the uncaught handler.
                if ((this.callback as yf0.a_2.a_3<T>).c(throwable)) {
                    return
                }
        } catch (throwable2: Throwable) {
            // A failure inside c is attached as suppressed, so the uncaught handler sees both
            // throwables.
            throwable.addSuppressed(throwable2)
        }
        throwable.let {
            CoroutineUtils.handleUncaught(context, it)
        }
    }

    override fun onCompleted(value: T) {
        try {
            (this.callback as yf0.a_2.a_3<T>).b(value)
        } catch (throwable: Throwable) {
            throwable.let {
                CoroutineUtils.handleUncaught(context, it)
            }
        }
    }
}
