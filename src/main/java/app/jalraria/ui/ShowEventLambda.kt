/*
 * Ignores the incoming search state and runs the restart use case with null restart params.
 */
package app.jalraria.ui

import app.feature.overview.OverviewRestartParams
import app.search5.SearchState
import com.brisavia.purchaseapp.solrira.ui.auction.jalraria.JalraRiaViewModel

class ShowEventLambda(private val viewModel: JalraRiaViewModel) :
    (SearchState) -> Unit {
  override fun invoke(it: SearchState) {
    viewModel.restartUseCase.execute(OverviewRestartParams(null))
  }
}
