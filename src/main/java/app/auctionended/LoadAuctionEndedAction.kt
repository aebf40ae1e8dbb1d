/*
 * Loads the ended auction and turns it into view state: loading is switched on, auction data is
 * fetched, auction config is stored on the view model, and the recognised car action names become
 * offer actions for the inline row and the sheet.
 */
package app.auctionended

import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.AuctionEndedViewModel
import app.offers.action.OfferAction
import params.toRange
import timing.delay
import vehicle.CarActionName

internal class LoadAuctionEndedAction(
    private val viewModel: AuctionEndedViewModel
) {

    suspend operator fun invoke() {
        // If getAuctionUseCase throws, nothing below runs and isLoading stays true.
        viewModel.reduce { copy(isLoading = true) }

        val data = viewModel.getAuctionUseCase(viewModel.calveNex.toRange())

        delay(350L)

        // Kept on the view model rather than in the view state, and set before the reduce that
        // follows.
        viewModel.auctionConfig = data.auctionConfig

        viewModel.reduce {
            val actions = data.actions
                .mapNotNull { action ->
                    when (CarActionName.fromRawValue(action.name ?: "")) {
                        CarActionName.RE_RUN_CUSTOM_TRACK_AUCTION -> {
                            // Channel names hold only this auction's single channel name.
                            OfferAction.ReRunCustomAuction(
                                labelRes = R.drawable.ic_custom_auction,
                                translationKey = "customAuction_auctionEnded_reRunCustomAuctionTracks",
                                channelNames = listOf(data.channelName),
                                loading = false
                            )
                        }

                        CarActionName.ADD_TO_AUTO1_AUCTION -> OfferAction.SendTo24Auction(
                            translationKey = "customAuction_auctionEnded_sendToAuto1Auction",
                            labelRes = R.drawable.ic_24_auction
                        )

                        CarActionName.ACCEPT_TOP_BID -> OfferAction.AcceptTopBid(
                            translationKey = "customAuction_auctionEnded_acceptTopBid",
                            labelRes = R.drawable.ic_accept_offer,
                            loading = false,
                            confirmed = false
                        )

                        CarActionName.ACCEPT_SPECIFIC_BID -> OfferAction.AcceptSpecificBid(
                            translationKey = "customAuction_auctionEnded_acceptSpecificBid",
                            labelRes = null,
                            loading = false,
                            confirmed = false
                        )

                        else -> null
                    }
                }

            copy(
                isLoading = false,
                auctionEndTime = data.endTime,
                expectedPrice = data.expectedPrice,
                highestOffer = data.receivedHighestOffer,
                topBidKey = data.highestBidKey,
                bids = data.bids,
                inlineActions = actions
                    .ifEmpty {
                        // When no action was recognised, the inline row falls back to one
                        // BackToEvaluationsList action.
                        listOf(
                            OfferAction.BackToEvaluationsList(
                                translationKey = "customAuction_inAuction_goToEvaluationList"
                            )
                        )
                    },
                sheetActions = actions
                    .let { inlineActions ->
                        if (inlineActions.isNotEmpty() && inlineActions.size > 2) {
                            // With more than two actions the sheet gets all but the first,
                            // reversed: for [A, B, C] slice(1 until 3) is [B, C], shown as [C, B].
                            inlineActions.slice(1 until inlineActions.size).asReversed()
                        } else {
                            // With two or fewer actions the sheet shows them all in order, and an
                            // empty list stays empty with no fallback.
                            inlineActions
                        }
                    }
            )
        }
    }

}
