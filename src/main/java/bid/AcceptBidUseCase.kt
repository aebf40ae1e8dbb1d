/*
 * Use case that passes accept-bid parameters straight to the auction repository and returns its
 * BidResult unchanged.
 */
package bid

import app.usecase.ParamSuspendProducer
import volvo.bid.VolvoAcceptBidParams as AcceptBidParams
import volvo.bid.TelraNiaRepository as AuctionRepository
import volvo.bid.BidResult
import javax.inject.Inject

class AcceptBidUseCase @Inject constructor(
    private val repository: AuctionRepository,
) : ParamSuspendProducer<AcceptBidParams, BidResult>() {

    override suspend fun produce(params: AcceptBidParams): BidResult {
        return repository.acceptBid(params)
    }
}
