package app.auction4

import app.auction.refresh.RefreshAuctionExecutor
import app.bid.BidActionMapper
import app.bid.BidOutcome
import app.inspection2.EvaRejectOfferMutation
import auction.CalveNex
import auction.AuctionResult
import carstatus.CarStatusRepository
import io.reactivex.Observable

class AuctionViewModel(
    private val refreshAuctionExecutor: RefreshAuctionExecutor,
    private val refreshAuctionStrategy: CarStatusRepository,
    private val executor: AuctionWatcher
) : BidActionMapper {

    /**
     * A mutation without errors, once a refresh confirms it, is rejected (the offer is turned down); errors in the
     * response or a failed call are accepted, which the ended-auction screen shows as a conflict.
     */
    override fun rejectOffer(params: CalveNex): Observable<BidOutcome> {
        return executor.observableCreator.create(executor.apolloClient.c(EvaRejectOfferMutation(params.inspectionId)))
            .map {
                if (!it.errors.isNullOrEmpty()) {
                    BidOutcome.BidOutcomeAccepted
                } else {
                    BidOutcome.BidOutcomeRejected
                }
            }
            .concatMap { bidOutcome ->
                when (bidOutcome) {
                    is BidOutcome.BidOutcomeRejected -> {
                        // After an accepted reject, the auction is refreshed to confirm the
                        // outcome.
                        refreshAuctionExecutor.execute2(
                            CalveNex(
                                inspectionId = params.inspectionId,
                                requester = params.requester
                            ), refreshAuctionStrategy
                        )
                            .map {
                                // A successful refresh maps to rejected and idle maps to accepted,
                                // so a successful refresh confirms the reject.
                                when (it) {
                                    is AuctionResult.Success -> {
                                        BidOutcome.BidOutcomeRejected
                                    }

                                    is AuctionResult.Idle -> {
                                        BidOutcome.BidOutcomeAccepted
                                    }
                                }
                            }
                    }

                    else -> Observable.just(bidOutcome)
                }
            }
            .onErrorResumeNext(Observable.just(BidOutcome.BidOutcomeAccepted))
    }
}
