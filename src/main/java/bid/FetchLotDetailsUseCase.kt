/*
 * Use case that loads the running auction state for the given CalveNex through the repository's
 * loadAuctionState and returns the repository's result as is.
 */
package bid

import app.usecase.ParamSuspendProducer
import auction.CalveNex
import volvo.bid.TelraNiaRepository as AuctionRepository
import volvo.bid.TelraNiaRunningDataState as AuctionRunningDataState
import javax.inject.Inject

class FetchLotDetailsUseCase @Inject constructor(
    private val repository: AuctionRepository
) : ParamSuspendProducer<CalveNex, AuctionRunningDataState>() {
    override suspend fun produce(params: CalveNex): AuctionRunningDataState {
        return repository.loadAuctionState(calveNex = params)
    }
}
