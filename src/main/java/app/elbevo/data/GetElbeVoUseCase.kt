/*
 * Exposes the repository's load result through the use case base class, run with the supplied
 * executor.
 */
package app.elbevo.data

import app.elbevo.ElbeVoDataState
import app.elbevo.ElbeVoGetParams
import app.elbevo.ElbeVoRepository
import app.domain.ObservableUseCase
import io.reactivex.Observable
import io.reactivex.rxjava3.core.BackpressureStrategy
import java.util.concurrent.Executor

class GetElbeVoUseCase(
    threadExecutor: Executor,
    private val repository: ElbeVoRepository
) : ObservableUseCase<ElbeVoGetParams, ElbeVoDataState>(threadExecutor) {

    override fun buildObservable(params: ElbeVoGetParams): Observable<ElbeVoDataState> {
        // The repository returns an rxjava3 Observable, but this method must return
        // io.reactivex.Observable. Converting through a Flowable publisher bridges the two types,
        // and BUFFER keeps every emitted item.
        return Observable.fromPublisher(repository.load(params).toFlowable(BackpressureStrategy.BUFFER))
    }
}
