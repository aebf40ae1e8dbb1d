/*
 * Exposes BidStateMapper.toSingle as an ObservableUseCase: each call with CalveNex params returns
 * the repository's BidState stream.
 */
package app.auction4

import auction.CalveNex
import app.bid.BidState
import app.bid.BidStateMapper
import app.domain.ObservableUseCase
import java.util.concurrent.Executor

class AuctionEndedTask(
        threadExecutor: Executor,
        private val repository: BidStateMapper
) : ObservableUseCase<CalveNex, BidState>(threadExecutor) {
    override fun buildObservable(params: CalveNex) = repository.toSingle(params)
}
