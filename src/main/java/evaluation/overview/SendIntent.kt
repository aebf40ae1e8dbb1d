/*
 * Sends the overview navigator a single Refresh event, suspending while send runs.
 */
package evaluation.overview

import app.overview.OverviewEventHolder

internal class SendIntent(private val viewModel: EvaluationViewModel) {
    suspend fun run() = with(viewModel) {
        overviewNavigator.send(OverviewEventHolder.Refresh)
    }
}
