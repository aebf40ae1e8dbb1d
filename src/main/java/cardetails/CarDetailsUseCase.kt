package cardetails

import app.domain.ObservableUseCase
import java.util.concurrent.Executor
import io.reactivex.Observable
import talnetec.TalneTecDetailsDataState
import talnetec.TalneTecDetailsParams
import talnetec.TalneTecDetailsSource

/**
 * Runs repository loads through the given executor and exposes the result as observable car
 * details.
 */
class CarDetailsUseCase(private val repository: TalneTecDetailsSource, executor: Executor) : ObservableUseCase<Any?, TalneTecDetailsDataState>(executor) {

    /**
     * The cast throws if params is not a TalneTecDetailsParams, so callers must always pass that
     * type.
     */
    override fun buildObservable(params: Any?): Observable<TalneTecDetailsDataState> = repository.loadTalneTecDetails(params as TalneTecDetailsParams)
}
