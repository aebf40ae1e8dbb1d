/*
 * Fetches bid data for one offer and, only when the result is bid information, rebuilds the
 * counter offer view state inside a reducer. The counter offer's status string drives most fields:
 * which offer and header appear, which time ends the countdown, the ended label, the instruction
 * object and which buttons are enabled or visible. The result and the view model's viewMapper are
 * both brought into receiver scope, so price conversion and date parsing resolve against them.
 * Once the state is built, its instruction object is reported as the displayed screen.
 */
package app.counteroffer

import auction.CalveNex
import app.bid3.BidState
import app.car.model.Price
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferViewModel
import app.counteroffer.CounterOfferInstructions.BuyerExpiredInstructions
import app.counteroffer.CounterOfferInstructions.BuyerRejectedInstructions
import app.counteroffer.CounterOfferInstructions.SellerExpiredInstructions
import app.counteroffer.CounterOfferInstructions.SellerRejectedInstructions
import app.counteroffer.CounterOfferInstructions.WaitingForBuyerApprovalInstructions
import app.counteroffer.CounterOfferInstructions.WaitingForSellerApprovalInstructions
import vehicle.CounterOfferStatus.BUYER_OFFER_EXPIRED
import vehicle.CounterOfferStatus.BUYER_OFFER_PENDING
import vehicle.CounterOfferStatus.BUYER_OFFER_REJECTED
import vehicle.CounterOfferStatus.SELLER_OFFER_EXPIRED
import vehicle.CounterOfferStatus.SELLER_OFFER_PENDING
import vehicle.CounterOfferStatus.SELLER_OFFER_REJECTED

/**
 * Loads the counter offer data, maps it into the view state and tracks
 * which counter offer screen is displayed.
 */
class LoadCounterOfferJob(
    private val viewModel: CounterOfferViewModel,
    private val offer: CalveNex
) {

    suspend operator fun invoke() {
        val result = viewModel.getUseCase.produce(offer)

        // Any other result leaves the state unchanged and tracks nothing.
        if (result is BidState.BidInfoState) {
            viewModel.applyReducer {
                with(result) {
                    with(viewModel.viewMapper) {
                        // Seller statuses show the seller's offer under the "your offer" header,
                        // and buyer statuses show the buyer's offer. A null counter offer or an
                        // unmatched status falls back to an empty Price and an empty header. For
                        // example, SELLER_OFFER_EXPIRED yields the seller offer with
                        // "counterOffer_yourOffer_label".
                        val (buyerOffer, header) = when {
                            counterOffer?.status in arrayOf(
                                SELLER_OFFER_PENDING.value, SELLER_OFFER_REJECTED.value, SELLER_OFFER_EXPIRED.value
                            ) -> Pair(counterOffer?.sellerOffer, "counterOffer_yourOffer_label")
                            counterOffer?.status in arrayOf(
                                BUYER_OFFER_PENDING.value, BUYER_OFFER_REJECTED.value, BUYER_OFFER_EXPIRED.value
                            ) -> Pair(counterOffer?.buyerOffer, "counterOffer_buyerOffer_label")
                            else -> Pair(Price(), "")
                        }

                        // Pending statuses enable resigning, expired ones show the resign button
                        // and rejected ones show the go-back button. hasReruns needs both a
                        // non-empty action list and a positive count, so five actions with
                        // reRunLeft 0 give false.
                        CounterOfferViewState(
                            timeout = negotiationEndTime,
                            endTimeStamp = counterOffer
                                ?.let {
                                    // A rejected offer ends the countdown at its rejection time.
                                    // Pending and expired offers use the negotiation end time. A
                                    // null counter offer makes endTimeStamp null.
                                    if (it.status in arrayOf(SELLER_OFFER_REJECTED.value, BUYER_OFFER_REJECTED.value)) {
                                        it.rejectedOnTime
                                    } else {
                                        it.negotiationEndTime
                                    }
                                }
                                ?.let {
                                    // Runs only when the chosen time is non-null, because of the
                                    // safe-call let.
                                    auctionDateParser.parse(it)
                                },
                            expectedOfferData = expectedPrice.toPriceViewData(),
                            previousOfferData = previousOffer.toPriceViewData(),
                            counterOfferData = buyerOffer.toPriceViewData(),
                            endedOnTimeLabel = when (counterOffer?.status) {
                                // Only expired and rejected statuses get an ended label. Pending,
                                // unknown or null statuses leave it null.
                                BUYER_OFFER_EXPIRED.value, SELLER_OFFER_EXPIRED.value -> "counterOffer_expired_time"
                                SELLER_OFFER_REJECTED.value, BUYER_OFFER_REJECTED.value -> "counterOffer_rejected_time"
                                else -> null
                            },
                            offerHeader = header,
                            status = when (counterOffer?.status) {
                                // The waiting side is the opposite party: a pending seller offer
                                // waits for the buyer, and a pending buyer offer waits for the
                                // seller.
                                SELLER_OFFER_PENDING.value -> WaitingForBuyerApprovalInstructions()
                                BUYER_OFFER_PENDING.value -> WaitingForSellerApprovalInstructions()
                                // The rejected and expired cases pass the matching party's local
                                // amount, amount text and local currency. When that offer or its
                                // amount is null, the text argument is the string "null", because
                                // toString on a null receiver returns that.
                                SELLER_OFFER_REJECTED.value -> SellerRejectedInstructions(
                                    counterOffer?.sellerOffer?.localCurrencyAmount,
                                    counterOffer?.sellerOffer?.amount.toString(),
                                    counterOffer?.sellerOffer?.localCurrency
                                )
                                BUYER_OFFER_REJECTED.value -> BuyerRejectedInstructions(
                                    counterOffer?.buyerOffer?.localCurrencyAmount,
                                    counterOffer?.buyerOffer?.amount.toString(),
                                    counterOffer?.buyerOffer?.localCurrency
                                )
                                SELLER_OFFER_EXPIRED.value -> SellerExpiredInstructions(
                                    counterOffer?.sellerOffer?.localCurrencyAmount,
                                    counterOffer?.sellerOffer?.amount.toString(),
                                    counterOffer?.sellerOffer?.localCurrency
                                )
                                BUYER_OFFER_EXPIRED.value -> BuyerExpiredInstructions(
                                    counterOffer?.buyerOffer?.localCurrencyAmount,
                                    counterOffer?.buyerOffer?.amount.toString(),
                                    counterOffer?.buyerOffer?.localCurrency
                                )
                                else -> null
                            },
                            isResignAvailable = counterOffer?.status in arrayOf(
                                SELLER_OFFER_PENDING.value, BUYER_OFFER_PENDING.value
                            ),
                            isResignButtonVisible = counterOffer?.status in arrayOf(
                                SELLER_OFFER_EXPIRED.value, BUYER_OFFER_EXPIRED.value
                            ),
                            isGoBackButtonVisible = counterOffer?.status in arrayOf(
                                SELLER_OFFER_REJECTED.value, BUYER_OFFER_REJECTED.value
                            ),
                            hasReruns = reRunActions.isNotEmpty() && reRunLeft > 0,
                            reRunActions = reRunActions,
                            reRunLeft = reRunLeft,
                            auctionType = auctionType
                        ).also {
                            // Runs inside the reducer, right after the state is built. It passes
                            // the status instance, which is null for an unmatched status.
                            viewModel.trackScreenDisplayed(it.status)
                        }
                    }
                }
            }
        }
    }
}
