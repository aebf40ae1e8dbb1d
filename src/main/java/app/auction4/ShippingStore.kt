/*
 * A use case whose observable is the bid action mapper's rejectOffer stream for the given
 * parameters; its thread executor is passed only to the ObservableUseCase base.
 */
package app.auction4

import app.bid.BidActionMapper
import app.bid.BidOutcome
import app.domain.ObservableUseCase
import auction.CalveNex
import io.reactivex.Observable
import java.util.concurrent.Executor

internal class ShippingStore(threadExecutor: Executor, private val repository: BidActionMapper) :
    ObservableUseCase<CalveNex, BidOutcome>(threadExecutor) {

    override fun buildObservable(params: CalveNex): Observable<BidOutcome> {
        return repository.rejectOffer(params)
    }
}
