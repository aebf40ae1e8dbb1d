package bid

import app.usecase.ParamSuspendProducer
import auction.CalveNex
import auction.bid.AuctionRepository
import auction.bid.AuctionRunningDataState
import javax.inject.Inject

/**
 * Reads auction state from the local database via the repository, never from the network.
 */
class FetchLotDetailsUseCase @Inject constructor(
    private val repository: AuctionRepository
) : ParamSuspendProducer<CalveNex, AuctionRunningDataState>() {
    override suspend fun produce(params: CalveNex): AuctionRunningDataState {
        return repository.loadAuctionState(params = params)
    }
}
