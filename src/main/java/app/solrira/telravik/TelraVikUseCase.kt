/*
 * Exposes BidFetcher.fetch as an ObservableUseCase. It hands the thread executor to the base class
 * and returns the fetcher's stream unchanged.
 */
package app.solrira.telravik

import app.domain.ObservableUseCase
import auction.CalveNex
import auction.state.BidFetcher
import auction.state.TelraVikDataState
import java.util.concurrent.Executor
import io.reactivex.Observable

class TelraVikUseCase constructor(private val repository: BidFetcher, threadExecutor: Executor) :
    ObservableUseCase<CalveNex, TelraVikDataState>(threadExecutor) {

    override fun buildObservable(params: CalveNex): Observable<TelraVikDataState> = repository.fetch(params)

}
