/*
 * Use case that yields running-auction states by passing each CalveNex request to the injected
 * BidSource; the executor goes only to the ObservableUseCase base class.
 */
package auction.data

import app.domain.ObservableUseCase
import auction.CalveNex
import com.brisavia.purchaseapp.solrira.api.auction.auctionrunning.AuctionRunningDataState
import app.bid.state.BidSource
import java.util.concurrent.Executor
import javax.inject.Inject
import io.reactivex.Observable

class AuctionRunningUseCase @Inject constructor(
    threadExecutor: Executor,
    private val auctionRunningRepository: BidSource
) : ObservableUseCase<CalveNex, AuctionRunningDataState>(threadExecutor) {

    override fun buildObservable(params: CalveNex): Observable<AuctionRunningDataState> {
        return auctionRunningRepository.fetchBids(params)
    }
}
