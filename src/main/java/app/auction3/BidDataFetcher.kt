/*
 * Use-case wrapper that passes a CalveNex straight to the repository's loadAuctionEndedState and
 * returns that state unchanged.
 */
package app.auction3

import app.auction.AuctionEndedDataState
import app.auction.AuctionEndedRepository
import app.usecase.SuspendFunction2
import auction.CalveNex

internal class BidDataFetcher(
    private val repository: AuctionEndedRepository
) : SuspendFunction2<CalveNex, AuctionEndedDataState>() {
    override suspend fun produce(input: CalveNex): AuctionEndedDataState {
        return repository.loadAuctionEndedState(input)
    }
}
