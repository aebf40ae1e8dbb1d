/*
 * Use case that exposes the VIN store's VinDataDateState stream for an inspection id, built on
 * ObservableUseCase with the injected executor.
 */
package app.carrepository.impl

import app.domain.ObservableUseCase
import app.inspection13.InspectionParams
import inspection.vin.VinDataDateState
import inspection.vin.VinStateStore
import io.reactivex.Observable
import java.util.concurrent.Executor
import javax.inject.Inject

class InspectionPhotosUseCase @Inject constructor(
    private val repository: VinStateStore,
    executor: Executor
) : ObservableUseCase<InspectionParams.IdParams, VinDataDateState>(executor) {
    /**
     * Same params as the details use case, but reads observeVinState instead of
     * isVinValid.
     */
    override fun buildObservable(params: InspectionParams.IdParams): Observable<VinDataDateState> {
        // No mapping or error handling is added, so whatever the store emits or throws passes
        // straight to the subscriber.
        return repository.observeVinState(params)
    }
}
