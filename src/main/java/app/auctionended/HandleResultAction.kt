/*
 * Refreshes the search state for the view model's range and reacts once: Cleared restarts the
 * overview in a newly launched scope, Idle emits a false flag event for the action type, and other
 * states do nothing.
 */
package app.auctionended

import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.AuctionEndedViewModel
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow
import app.offers.action.OfferAction
import app.feature.overview.OverviewRestartParams
import params.toRange
import app.search5.SearchState

internal class HandleResultAction(
    private val viewModel: AuctionEndedViewModel,
    private val actionType: KClass<out OfferAction>
) {

    suspend operator fun invoke() {
        // first() suspends until the Rx source emits once, then cancels it; a source that
        // completes empty makes first() throw.
        val result = viewModel.refreshUseCase(viewModel.calveNex.toRange()).asFlow().first()

        when (result) {
            is SearchState.Cleared -> viewModel.launchScope {
                viewModel.restartUseCase(
                    OverviewRestartParams(
                        feedbackActionId = null
                    )
                )
            }

            is SearchState.Idle -> viewModel.emitFlagEvent(actionType, false)
            else -> Unit
        }
    }

}
