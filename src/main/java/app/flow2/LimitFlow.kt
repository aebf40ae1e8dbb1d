/*
 * Sends upstream values through a LimitCollector that holds a limit of 1 and a fresh IntRef
 * counter.
 */
package app.flow2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException
import upstream.UpstreamFlow

class LimitFlow(private val upstream: UpstreamFlow) : Flow2<Any?> {

    private val limit: Int = 1

    override suspend fun collect(collector: ValueCollector<Any?>) {
        val ref = Ref.IntRef()
        try {
            upstream.collect(LimitCollector(ref, limit, collector))
        } catch (e: AbortFlowException) {
            // Only an abort owned by this collector ends collection quietly; any other abort
            // propagates.
            if (e.owner !== collector) throw e
        }
    }
}
