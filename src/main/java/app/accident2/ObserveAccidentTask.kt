package app.accident2

import accident.GetAccidentParams
import app.accident.model.AccidentRepository
import app.domain.ObservableUseCase
import app.rx.Observable
import java.util.concurrent.Executor

/**
 * Exposes the repository's accident state stream as an observable use case bound to an executor.
 */
class ObserveAccidentTask(
    executor: Executor,
    private val repository: AccidentRepository
) : ObservableUseCase<GetAccidentParams>(executor) {

    override fun buildObservable2(params: GetAccidentParams): Observable<*> {
        return repository.observeAccident(params)
    }
}
