package app.auction3

import app.auction.AuctionRepository
import app.usecase.SuspendFunction2
import auction.bid.AcceptBidParams

class AuctionRefreshAction(
    val repository: AuctionRepository
) : SuspendFunction2<AcceptBidParams>() {
    /**
     * Passes params unchanged to refreshAuctionBids and returns its result as Any?.
     */
    override suspend fun produce(params: AcceptBidParams): Any? {
        return repository.refreshAuctionBids(params)
    }
}
