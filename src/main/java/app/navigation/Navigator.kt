/*
 * Contract for handling PiOverviewDestination values: canHandle checks one, process handles it,
 * resolveTarget returns an untyped result, and events() exposes a SharedFlow.
 */
package app.navigation

import app.navigation5.PiOverviewDestination
import kotlinx.coroutines.flow.SharedFlow

interface Navigator {
    fun canHandle(destination: PiOverviewDestination): Boolean
    suspend fun resolveTarget(
        first: Int,
        items: Set<PiOverviewDestination>,
        second: Int
    ): Any?
    suspend fun process(destination: PiOverviewDestination)
    fun events(): SharedFlow<*>
}
