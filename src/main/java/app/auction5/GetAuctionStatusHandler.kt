package app.auction5

import app.bid3.BidRepository
import app.usecase.ParamSuspendProducer
import auction.CalveNex

/**
 * Despite its name, this handler declines the offer through the repository.
 */
class GetAuctionStatusHandler(private val repository: BidRepository) : ParamSuspendProducer<CalveNex, BidResult<AuctionDeclined>>() {

    override suspend fun produce(param: CalveNex) = repository.declineOffer(param)
}
