package mileage

import app.domain.ObservableUseCase
import io.reactivex.Observable
import java.util.concurrent.Executor
import model.InputChangedEvent
import params.MileageRequest

/**
 * The test-drive mileage screen's stored mileage ("CarInfoMileageGetUseCase"), subscribed on the executor.
 */
class GetMileageUseCase(
    executor: Executor,
    private val repository: MileageRepository
) : ObservableUseCase<MileageRequest, InputChangedEvent>(executor) {

    override fun buildObservable(params: MileageRequest): Observable<InputChangedEvent> =
        repository.observeMileage(params)

    /** The name the mileage screen calls. */
    fun observe(params: MileageRequest): Observable<InputChangedEvent> = executeObservable(params)
}
