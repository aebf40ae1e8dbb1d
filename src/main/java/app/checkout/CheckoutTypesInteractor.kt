/*
 * Use case that exposes the summary repository's stream unchanged for the given params; the
 * executor is only passed on to the ObservableUseCase base.
 */
package app.checkout

import app.domain.ObservableUseCase
import checkout.SummaryParams
import checkout.SummaryRepository
import java.util.concurrent.Executor
import io.reactivex.Observable

class CheckoutTypesInteractor (
        executor: Executor,
        private val repository: SummaryRepository
): ObservableUseCase<SummaryParams, Any>(executor) {

    override fun buildObservable(
            params: SummaryParams
    ): Observable<Any> {
        return repository.getData(params)
    }
}
