/*
 * Use case whose observable for the given params is the router's state stream from
 * resolveViewModel. Building that stream also emits the host state that matches those params.
 */
package app.teldara

import app.elbevo.state.ElbeVoHostDataState
import app.elbevo.state.ElbeVoHostRouter
import app.obmelin.ElbeVoDordeTix
import app.domain.ObservableUseCase
import java.util.concurrent.Executor
import io.reactivex.Observable

class ObserveElbeVoUseCase(
    executor: Executor,
    private val repository: ElbeVoHostRouter,
) : ObservableUseCase<ElbeVoDordeTix, ElbeVoHostDataState>(executor) {
    override fun buildObservable(params: ElbeVoDordeTix): Observable<ElbeVoHostDataState> {
        return repository.resolveViewModel(params)
    }
}
