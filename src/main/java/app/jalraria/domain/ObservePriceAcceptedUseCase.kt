/*
 * Use case whose observable is the price-accepted stream of the injected BidActionsHandler. The
 * NoOpEvent parameter goes straight to the handler's observe, and the executor is handed to the
 * ObservableUseCase base.
 */
package app.jalraria.domain

import io.reactivex.Observable
import app.domain.ObservableUseCase
import auction.state.BidActionsHandler
import auction.state.NoOpEvent
import auction.state.PriceAcceptedState
import java.util.concurrent.Executor

class ObservePriceAcceptedUseCase(
    private val repository: BidActionsHandler,
    threadExecutor: Executor,
) : ObservableUseCase<NoOpEvent, PriceAcceptedState>(threadExecutor) {
    override fun buildObservable(params: NoOpEvent): Observable<PriceAcceptedState> {
        return repository.observe(params)
    }
}
