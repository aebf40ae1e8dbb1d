/*
 * Routes each event from the view model's action stream to a matching reaction: price edits update
 * the seller info state, Back and Submit reduce the state, Refresh and Load launch jobs in the
 * view model's scope, and Submit and Dismiss also send an analytics summary. collect suspends for
 * as long as the action flow keeps emitting, so it must run in a coroutine.
 */
package solrira.rerundialog

import calvirel.CalviRelSummary
import com.brisavia.purchaseapp.solrira.ui.auction.rerundialog.RerunDialogViewModel
import rerun.dialog.RerunDialogEffect
import rerun.dialog.RerunEvent

internal class RerunDialogEventsCollector(private val viewModel: RerunDialogViewModel) {

    suspend fun collect() {
        // Events are handled one at a time, in the order the flow emits them.
        viewModel.actions.collect { action ->
            when (action) {
                is RerunEvent.PriceChanged -> {
                    viewModel.sellerInfoState.value = action.newPriceValue
                }

                RerunEvent.Back -> {
                    viewModel.reduceState(AuctionSingletonDefinition(viewModel))
                }

                RerunEvent.Refresh -> {
                    viewModel.launchScope(
                        AuctionBidDefinition(
                            isLaunchedFromBack = true,
                            viewModel = viewModel,
                            continuation = null,
                        ),
                    )
                }

                RerunEvent.Submit -> {
                    // Reads the state at the moment of Submit, so the summary reflects the latest
                    // suggested price and sale score.
                    val priceValue = viewModel.stateFlow.value
                    // newPrice is null whenever the seller info text is not a plain integer, for
                    // example 1,500.
                    viewModel.rerunDialogTracker.track(
                        eventName = viewModel.args.confirmCancelAnalyticsKey,
                        data = CalviRelSummary(
                            nordeToResult = priceValue.suggestedPrice,
                            oldPrice = viewModel.args.oldPrice / 100,
                            newPrice = viewModel.sellerInfo.text.toIntOrNull(),
                            saleScore = priceValue.saleScore.value,
                            errorCode = priceValue.priceLimitNotFoundReason,
                        ),
                    )
                    viewModel.reduceState(AppointmentDaoImpl)
                }

                RerunEvent.Load -> {
                    viewModel.launchScope(
                        RerunLoadJob(
                            viewModel = viewModel,
                            continuation = null,
                        ),
                    )
                }

                RerunEvent.Dismiss -> {
                    val priceValue = viewModel.stateFlow.value
                    // Same summary as Submit, but under a fixed event name rather than the key
                    // from the arguments.
                    viewModel.rerunDialogTracker.track(
                        eventName = "nordeto_confirmation_dialog_close",
                        data = CalviRelSummary(
                            nordeToResult = priceValue.suggestedPrice,
                            oldPrice = viewModel.args.oldPrice / 100,
                            newPrice = viewModel.sellerInfo.text.toIntOrNull(),
                            saleScore = priceValue.saleScore.value,
                            errorCode = priceValue.priceLimitNotFoundReason,
                        ),
                    )
                    viewModel.navigate(RerunDialogEffect.Close(null))
                }
            }
        }
    }
}
