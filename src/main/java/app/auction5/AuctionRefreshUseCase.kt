/*
 * Use case whose produce forwards its CalveNex to the repository's placeBid and returns the
 * resulting BidState.
 */
package app.auction5

import app.bid3.BidRepository
import app.bid3.BidState
import app.usecase.ParamSuspendProducer
import auction.CalveNex

class AuctionRefreshUseCase(
    private val repository: BidRepository
) : ParamSuspendProducer<CalveNex, BidState>() {

    override suspend fun produce(params: CalveNex): BidState {
        return repository.placeBid(params)
    }
}
