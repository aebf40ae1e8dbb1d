/*
 * Wraps the repository's observe stream as an ObservableUseCase and passes the thread executor to
 * the base class, which decides where the stream runs.
 */
package app.counter.data

import app.domain.ObservableUseCase
import ff.CarEvaluationsParams
import ff.EvaluationResult
import ff.EvaluationRepository
import io.reactivex.Observable
import java.util.concurrent.Executor

internal class EvaluationsUseCase(
    threadExecutor: Executor,
    private val repository: EvaluationRepository
) : ObservableUseCase<CarEvaluationsParams, EvaluationResult>(threadExecutor) {

    override fun buildObservable(params: CarEvaluationsParams): Observable<EvaluationResult> {
        return repository.observe(params)
    }
}
