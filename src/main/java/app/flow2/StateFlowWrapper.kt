/*
 * Exposes a mutable state value and a job as read-only; value and collect read straight from the
 * wrapped state.
 */
package app.flow2

import buffering.OverflowStrategy
import fusion.FusedFlow
import fusion.FusibleSource
import jobs.CoroutineJob
import jobs.JobHandle
import kotlin.coroutines.CoroutineContext

class StateFlowWrapper<T>(state: MutableStateValue<T>, job: CoroutineJob) : StateValue<T>, Flow2<T>, FusibleSource<T> {

    private val state: StateValue<T> = state

    val job: JobHandle = job

    override val value: T
        get() = state.value

    /**
     * A capacity of 0, 1 or -2 with DROP_OLDEST, or 0 or -3 with SUSPEND, returns this; capacity 2
     * with DROP_OLDEST fails both tests and builds a FusedFlow.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: OverflowStrategy): Flow2<T> {
        // Only these capacity/overflow pairs return this flow unwrapped
        if ((capacity !in 0..1 && capacity != -2 || onBufferOverflow != OverflowStrategy.DROP_OLDEST) &&
            (capacity != 0 && capacity != -3 || onBufferOverflow != OverflowStrategy.SUSPEND)
        ) {
            return FusedFlow(capacity, context, onBufferOverflow, this)
        }
        return this
    }

    override suspend fun collect(collector: ValueCollector<T>) {
        state.collect(collector)
    }
}
