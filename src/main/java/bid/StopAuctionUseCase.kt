/*
 * Use case that stops the current auction by calling the repository's loadBidStatus, then returns
 * the resulting BidStatus.
 */
package bid

import app.usecase.ParamSuspendProducer
import auction.CalveNex
import volvo.bid.TelraNiaRepository as AuctionRepository
import volvo.bid.BidStatus
import javax.inject.Inject

class StopAuctionUseCase @Inject constructor(
    private val repository: AuctionRepository
) : ParamSuspendProducer<CalveNex, BidStatus>() {
    override suspend fun produce(params: CalveNex): BidStatus {
        return repository.loadBidStatus(params)
    }
}
