/*
 * Sends OverviewEventHolder.Dismissed through the view model's overviewNavigator when run in a
 * scope.
 */
package solrira.overview.waiting

import app.overview.OverviewEventHolder
import kotlinx.coroutines.CoroutineScope

class NavigateToEvaluation(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.overviewNavigator.send(OverviewEventHolder.Dismissed)
    }
}
