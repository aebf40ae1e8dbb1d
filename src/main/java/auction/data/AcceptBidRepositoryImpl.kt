package auction.data

import acceptoffer.AcceptBidExecutor
import acceptoffer.AcceptPriceUseCase
import app.bid2.AcceptBidDataState
import app.bid2.AcceptBidParams
import app.bid2.BidRepository
import app.domain.PartnerAction
import inappreview.ReviewPromptManager
import javax.inject.Inject
import lf0.l_2
import of0.g_2
import vehicle.CarActionName
import xf0.e0_2

class AcceptBidRepositoryImpl @Inject constructor(
    private val bidExecutor: AcceptBidExecutor,
    private val priceExecutor: AcceptPriceUseCase,
    private val inAppReviewTrigger: ReviewPromptManager,
) : BidRepository {

    override fun acceptBid(params: AcceptBidParams): l_2<AcceptBidDataState> {
        // The action string picks the executor; any other action yields Error without calling
        // either executor.
        val accepted = when (params.action) {
            CarActionName.ACCEPT_BID.rawValue -> bidExecutor.acceptBid(params, true)
            CarActionName.ACCEPT_PRICE.rawValue -> priceExecutor.acceptPrice(params, true)
            else -> l_2.l<AcceptBidDataState>(AcceptBidDataState.Error)
        }.i {
            // The review prompt runs only after a successful accept, never on Error.
            if (it is AcceptBidDataState.Success) {
                inAppReviewTrigger.runReviewForAction(PartnerAction.ACCEPT_BID)
            }
            l_2.l(it)
        }
        // Any failure is reported as an error state instead of an error event
        return e0_2(accepted, g_2<Throwable, AcceptBidDataState> { AcceptBidDataState.Error })
    }
}
