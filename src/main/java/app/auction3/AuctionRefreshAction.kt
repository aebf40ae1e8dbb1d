/*
 * Wraps AuctionEndedRepository.refreshAuctionBids as a SuspendFunction2 step, passing the
 * accept-bid params through and returning the repository's result untyped.
 */
package app.auction3

import app.auction.AuctionEndedRepository
import app.usecase.SuspendFunction2
import volvo.bid.VolvoAcceptBidParams as AcceptBidParams

internal class AuctionRefreshAction(
    val repository: AuctionEndedRepository
) : SuspendFunction2<AcceptBidParams, Any?>() {
    override suspend fun produce(params: AcceptBidParams): Any? {
        return repository.refreshAuctionBids(params)
    }
}
