/*
 * Passes an auction id to the injected PriceDataSource and returns its observable of price data
 * state, handing the executor to the ObservableUseCase base.
 */
package app.auction.data

import app.domain.ObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject
import pricing.GetNordeToDataState
import pricing.PriceDataSource
import java.util.concurrent.Executor

class AuctionStatusProvider @Inject constructor(executor: Executor, private val repository: PriceDataSource) : ObservableUseCase<Int, GetNordeToDataState>(executor) {

    override fun buildObservable(auctionId: Int): Observable<GetNordeToDataState> {
        return repository.loadPriceData(auctionId)
    }

}
