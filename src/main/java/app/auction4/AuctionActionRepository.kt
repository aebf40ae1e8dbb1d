/*
 * Accepts a bid or a price for an inspection and turns the outcome into a BidAction stream. The
 * action string picks the bid or price use case. A RejectAction result triggers an auction
 * refresh, and the refresh state decides the final action, showing an in-app review prompt on
 * success. Errors anywhere in the chain end as AcceptAction.
 */
package app.auction4

import acceptoffer.AcceptBidUseCase
import acceptoffer.AcceptPriceUseCase
import auction.CalveNex
import auction.AuctionResult
import app.auction.refresh.RefreshAuctionExecutor
import app.bid2.AcceptBidParams
import app.bid2.BidAction
import app.bid2.BidRepository
import carstatus.CarStatusRepository
import app.domain.PartnerAction
import inappreview.DismissalEligibilityHandler
import inappreview.ReviewPromptManager
import vehicle.CarActionName
import io.reactivex.Observable

class AuctionActionRepository(
        private val bidExecutor: AcceptBidUseCase,
        private val priceExecutor: AcceptPriceUseCase,
        private val refreshAuctionExecutor: RefreshAuctionExecutor,
        private val refreshAuctionStrategy: CarStatusRepository,
        private val inAppReviewTrigger: ReviewPromptManager
) : BidRepository {
    override fun acceptBid2(params: AcceptBidParams): Observable<BidAction> {
        // The raw action string is compared against ACCEPT_BID first, then ACCEPT_PRICE; both use
        // cases receive false as their second argument.
        val result = if (params.action == CarActionName.ACCEPT_BID.rawValue) {
            bidExecutor.acceptBid(params, false)
        } else if (params.action == CarActionName.ACCEPT_PRICE.rawValue) {
            priceExecutor.acceptPrice(params, false)
        } else {
            // Any other action string skips both use cases and is treated as already accepted.
            Observable.just(BidAction.AcceptAction)
        }
        // onErrorResumeNext sits after flatMap, so it catches failures from the use cases and from
        // the refresh alike; subscribers see AcceptAction instead of an error.
        return result.flatMap {
            when (it) {
                is BidAction.RejectAction -> {
                    // A RejectAction is not passed on directly. The auction is refreshed for the
                    // same inspection and user, with no feedback action id, and the refresh result
                    // is mapped instead.
                    refreshAuctionExecutor.execute2(
                            params = CalveNex(
                                    inspectionId = params.inspectionId,
                                    userId = params.userId,
                                    feedbackActionId = null
                            ),
                            strategy = refreshAuctionStrategy
                    ).map { carState ->
                        when (carState) {
                            is AuctionResult.Idle -> BidAction.AcceptAction
                            is AuctionResult.Success -> {
                                // Only a Success refresh shows the review prompt, tagged with the
                                // ACCEPT_BID partner action id, and it still reports RejectAction;
                                // Idle becomes AcceptAction.
                                inAppReviewTrigger.getInAppFeedback().showInAppReview(
                                        PartnerAction.ACCEPT_BID.id, DismissalEligibilityHandler(inAppReviewTrigger)
                                )
                                BidAction.RejectAction
                            }
                        }
                    }
                }
                else -> {
                    Observable.just(it)
                }
            }
        }.onErrorResumeNext(Observable.just(BidAction.AcceptAction))
    }

}
