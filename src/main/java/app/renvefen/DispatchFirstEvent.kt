/*
 * Tells the overview navigator that this screen was dismissed, when executed.
 */
package app.renvefen

import app.overview.OverviewEventHolder

class DispatchFirstEvent(private val viewModel: GalvaLioViewModel) : Effect {
    override suspend fun execute() {
        viewModel.overviewNavigator.send(OverviewEventHolder.Dismissed)
    }
}
