/*
 * Forwards a destination id to the source collector only when it is non-null and matches a
 * destination in the navigator's current back stack, otherwise dropping it.
 */
package app.navigation5

import app.util2.orFalse
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleDestinationFilter(
    private val source: FlowCollector<Int>,
    private val navigator: NavigationController,
): FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        val showDestination = value ?: return
        if (navigator.backStack?.map { it.navDestination }?.contains(showDestination).orFalse()) {
            source.emit(showDestination)
        }
    }
}
