package app.carrepository.impl

import app.domain.ObservableUseCase
import app.inspection13.InspectionParams
import inspection.vin.VinStateStore
import io.reactivex.Observable
import java.util.concurrent.Executor
import javax.inject.Inject

class InspectionStatusUseCase @Inject constructor(
    private val repository: VinStateStore,
    executor: Executor
) : ObservableUseCase<InspectionParams.EmptyParams, Boolean>(executor) {
    /**
     * Passes the empty params straight through; the emitted value is the store's
     * isCompleted answer.
     */
    override fun buildObservable(params: InspectionParams.EmptyParams): Observable<Boolean> {
        return repository.isCompleted(params)
    }
}
