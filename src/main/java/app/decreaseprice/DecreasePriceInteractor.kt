/*
 * Use case that builds the decrease-price state stream for the given parameters by delegating
 * straight to the repository; the executor passed in is handed to ObservableUseCase.
 */
package app.decreaseprice

import app.domain.ObservableUseCase
import io.reactivex.Observable
import soltetia.DecreaseExpectedPriceParams
import soltetia.DecreaseExpectedPriceRepository
import soltetia.DecreasePriceResult as DecreasePriceDataState
import java.util.concurrent.Executor

class DecreasePriceInteractor(
    threadExecutor: Executor,
    private val repository: DecreaseExpectedPriceRepository
) : ObservableUseCase<DecreaseExpectedPriceParams, DecreasePriceDataState>(threadExecutor) {

    override fun buildObservable(params: DecreaseExpectedPriceParams): Observable<DecreasePriceDataState> =
        repository.decreasePrice(params)
}
