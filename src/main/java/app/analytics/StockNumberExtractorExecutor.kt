/*
 * Observable use case mapping an inspection id to the repository's stock-number stream; the
 * executor goes to the base class.
 */
package app.analytics

import app.domain.ObservableUseCase
import java.util.concurrent.Executor
import io.reactivex.Observable

class StockNumberExtractorExecutor(
    executor: Executor,
    private val stockNumberExtractorRepository: StockNumberRepository
) : ObservableUseCase<Int, String>(executor) {

    override fun buildObservable(params: Int): Observable<String> {
        return stockNumberExtractorRepository.extractStockNumber(params)
    }
}
