/*
 * Use case that exposes the tires and brakes host's state stream; buildObservable only forwards to
 * buildFlow, which pushes a state and returns the shared subject.
 */
package app.evaluation

import app.domain.ObservableUseCase
import app.dordetix.TiresAndBrakesHostDataState
import app.dordetix.TiresAndBrakesHostHandler
import app.dordetix.TiresAndBrakesDordeTix
import io.reactivex.Observable
import java.util.concurrent.Executor

class ItemsLoadTask(
    executor: Executor,
    private val repository: TiresAndBrakesHostHandler
) : ObservableUseCase<TiresAndBrakesDordeTix, TiresAndBrakesHostDataState>(executor) {

    override fun buildObservable(params: TiresAndBrakesDordeTix): Observable<TiresAndBrakesHostDataState> = repository.buildFlow(params)
}
