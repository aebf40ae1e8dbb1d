/*
 * Use case that loads wheels: the executor goes to the ObservableUseCase base, and buildObservable
 * returns the handler's request stream for the given params.
 */
package app.wheels

import app.domain.ObservableUseCase
import app.domain.NetworkResult
import app.wheel2.GetWheelsParams
import app.wheel2.Wheel
import app.wheel2.WheelActionHandler
import io.reactivex.Observable
import java.util.concurrent.Executor

class LoadWheelsTask(
    threadExecutor: Executor,
    private val repository: WheelActionHandler
) : ObservableUseCase<GetWheelsParams, NetworkResult<List<Wheel>>>(threadExecutor) {

    /**
     * Returns the handler's observable as is, with no mapping, retry or error handling added here.
     */
    override fun buildObservable(params: GetWheelsParams): Observable<NetworkResult<List<Wheel>>> {
        return repository.request(params)
    }

}
