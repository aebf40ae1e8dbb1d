package app.auction5

import app.bid3.BidRepository
import app.usecase.ParamSuspendProducer
import auction.CalveNex

/**
 * Despite its name, this handler accepts the offer through the repository.
 */
class GetAuctionHandler(private val repository: BidRepository) : ParamSuspendProducer<CalveNex, BidResult<AuctionAcceptedByUser>>() {

    override suspend fun produce(param: CalveNex) = repository.acceptOffer(param)
}
