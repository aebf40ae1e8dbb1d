/*
 * Use case that builds its stream by delegating to BidRepository.acceptBid2; the executor is only
 * handed to the ObservableUseCase base class.
 */
package auction.data

import app.bid2.AcceptBidDataState
import app.bid2.AcceptBidParams
import app.bid2.BidRepository
import app.domain.ObservableUseCase
import java.util.concurrent.Executor
import javax.inject.Inject

class AcceptBidUseCase @Inject constructor(
    private val repository: BidRepository,
    threadExecutor: Executor
) : ObservableUseCase<AcceptBidParams, AcceptBidDataState>(threadExecutor) {

    override fun buildObservable(params: AcceptBidParams) = repository.acceptBid2(params)
}
