/*
 * Wraps BidRepository.acceptBid2 as an ObservableUseCase, so each call with AcceptBidParams
 * returns the repository's BidAction stream; the executor goes to the base class.
 */
package app.auction4

import app.bid2.AcceptBidParams
import app.bid2.BidRepository
import app.bid2.BidAction
import app.domain.ObservableUseCase
import java.util.concurrent.Executor

class AcceptBidTask(
        private val repository: BidRepository,
        threadExecutor: Executor) : ObservableUseCase<AcceptBidParams, BidAction>(threadExecutor) {
    override fun buildObservable(params: AcceptBidParams) = repository.acceptBid2(params)
}
