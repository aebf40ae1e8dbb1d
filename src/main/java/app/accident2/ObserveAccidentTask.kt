/*
 * Adapts repository.observeAccident to ObservableUseCase, which is built with the given executor.
 * buildObservable returns the repository stream for the params unchanged, adding no mapping,
 * filtering or error handling.
 */
package app.accident2

import accident.GetAccidentParams
import app.accident.model.AccidentDateState
import app.accident.model.AccidentRepository
import app.domain.ObservableUseCase
import io.reactivex.Observable
import java.util.concurrent.Executor

class ObserveAccidentTask(
    executor: Executor,
    private val repository: AccidentRepository
) : ObservableUseCase<GetAccidentParams, AccidentDateState>(executor) {

    override fun buildObservable(params: GetAccidentParams): Observable<AccidentDateState> {
        return repository.observeAccident(params)
    }
}
