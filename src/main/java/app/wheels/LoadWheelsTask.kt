package app.wheels

import app.domain.ObservableUseCase
import app.wheel2.GetWheelsParams
import app.wheel2.WheelActionHandler
import io.reactivex.Observable
import java.util.concurrent.Executor

class LoadWheelsTask(
    threadExecutor: Executor,
    private val repository: WheelActionHandler
) : ObservableUseCase<GetWheelsParams>(threadExecutor) {

    /**
     * Delegates entirely to the handler; the base class receives the executor.
     */
    override fun buildObservable2(params: GetWheelsParams): Observable<*> {
        return repository.request(params)
    }

}
