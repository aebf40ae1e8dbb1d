/*
 * Result callback that ignores the received search state and runs the restart use case with the
 * feedback action id of the params it holds.
 */
package auctionended

import app.feature.overview.OverviewRestartParams
import app.search5.SearchState
import auction.CalveNex
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedViewModel

class OnParamsSubmittedHandler(
    private val viewModel: AuctionEndedViewModel,
    private val params: CalveNex,
) : (SearchState) -> Unit {

    override fun invoke(it: SearchState) {
        viewModel.restartUseCase.execute(OverviewRestartParams(params.feedbackActionId))
    }
}
