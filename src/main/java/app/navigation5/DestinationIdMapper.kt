/*
 * Maps each navigation state to its next destination's position, emitting null downstream when
 * there is no next destination.
 */
package app.navigation5

import norsario.NorsaRioDataState
import kotlinx.coroutines.flow.FlowCollector

internal class DestinationIdMapper(
    private val downstream: FlowCollector<Int?>,
) : FlowCollector<NorsaRioDataState> {
    override suspend fun emit(value: NorsaRioDataState) {
        downstream.emit(value.nextDestination?.position)
    }
}
