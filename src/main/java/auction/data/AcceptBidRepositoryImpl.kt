/*
 * Accepts a bid or a price by choosing one of two executors from the action name. When the
 * resulting state is a RejectAction, it also runs an in-app review prompt. Any error is then
 * replaced by AcceptAction.
 */
package auction.data

import acceptoffer.AcceptBidExecutor
import acceptoffer.AcceptPriceUseCase
import app.bid2.AcceptBidDataState
import app.bid2.AcceptBidParams
import app.bid2.BidAction
import app.bid2.BidRepository
import app.domain.PartnerAction
import inappreview.ReviewPromptManager
import inappreview.runReviewForAction
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.functions.Function
import vehicle.CarActionName
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

class AcceptBidRepositoryImpl @Inject constructor(
    private val bidExecutor: AcceptBidExecutor,
    private val priceExecutor: AcceptPriceUseCase,
    private val inAppReviewTrigger: ReviewPromptManager,
) : BidRepository {

    override fun acceptBid2(params: AcceptBidParams): Observable<AcceptBidDataState> {
        // Any other action name skips both executors and emits AcceptAction at once.
        val accepted = when (params.action) {
            CarActionName.ACCEPT_BID.rawValue -> bidExecutor.acceptBid(params, true)
            CarActionName.ACCEPT_PRICE.rawValue -> priceExecutor.acceptPrice(params, true)
            else -> Observable.just<AcceptBidDataState>(BidAction.AcceptAction)
        }.flatMap {
            if (it is BidAction.RejectAction) {
                inAppReviewTrigger.runReviewForAction(PartnerAction.ACCEPT_BID)
            }
            // The state is passed on unchanged; the review call is only a side effect.
            Observable.just(it)
        }
        // Any failure is reported as an error state instead of an error event
        return ObservableOnErrorReturn(accepted, Function<Throwable, AcceptBidDataState> { BidAction.AcceptAction })
    }
}
