@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for CollectSupport.collectInto; the high bit of label marks a resumed call
class CollectContinuation<T>(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var collector: ValueCollector<*>? = null

    var label: Int = 0

    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit tells collectInto that this is a resumption, not a fresh call. The
        // remaining bits still hold the step to continue from.
        this.label = this.label or Int.MIN_VALUE
        // The collector and flow arguments are null because the state needed to resume lives in
        // this continuation.
        return CollectSupport.collectInto(null, null, this)
    }
}
