/*
 * Produces a BidState by passing the CalveNex parameter straight to the repository's acceptOffer
 * call.
 */
package app.auction5

import app.bid3.BidRepository
import app.bid3.BidState
import app.usecase.ParamSuspendProducer
import auction.CalveNex

class GetAuctionHandler(private val repository: BidRepository) : ParamSuspendProducer<CalveNex, BidState>() {

    override suspend fun produce(param: CalveNex) = repository.acceptOffer(param)
}
