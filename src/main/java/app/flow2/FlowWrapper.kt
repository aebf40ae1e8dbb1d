/*
 * Presents a mutable flow source as a read-only FlowSource and Flow2, and passes collect straight
 * to it.
 */
package app.flow2

import buffering.OverflowStrategy
import fusion.FusedFlow
import fusion.FusibleSource
import kotlin.coroutines.CoroutineContext

class FlowWrapper<T>(source: MutableFlowSource<T>) : FlowSource<T>, Flow2<T>, FusibleSource<T> {

    private val source: FlowSource<T> = source

    /**
     * For example, capacity 0 or -3 with SUSPEND returns this; capacity 64 with SUSPEND, or
     * capacity 0 with DROP_OLDEST, wraps this in a FusedFlow.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: OverflowStrategy): Flow2<T> {
        // Only these capacity/overflow pairs return this flow unwrapped
        if (capacity != 0 && capacity != -3 || onBufferOverflow != OverflowStrategy.SUSPEND) {
            return FusedFlow(capacity, context, onBufferOverflow, this)
        }
        return this
    }

    override suspend fun collect(collector: ValueCollector<T>) {
        source.collect(collector)
    }
}
