/*
 * When invoked, hands the view model's inspection id, the given destination set and the view
 * model's container id to its navigator's resolveTarget.
 */
package carinfo

import app.navigation5.PiOverviewDestination
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves the navigation target for the given destinations.
 */
class LoadTabItemsAction(
    private val viewModel: CarInfoHostViewModel,
    private val items: Set<PiOverviewDestination>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.navigator.resolveTarget(viewModel.evaluationParams.inspectionId, items, viewModel.containerId)
    }
}
