package app.auction3

import app.auction.AuctionEndedDataState
import app.auction.AuctionEndedRepository
import app.usecase.SuspendUseCase
import auction.CalveNex

/**
 * Use case that only delegates to the repository so callers get the ended-auction state through
 * the shared suspend use-case wrapper.
 */
class BidDataFetcher(
    private val repository: AuctionEndedRepository
) : SuspendUseCase<CalveNex, AuctionEndedDataState>() {
    override suspend fun producer(input: CalveNex): AuctionEndedDataState {
        return repository.loadAuctionEndedState(input)
    }
}
