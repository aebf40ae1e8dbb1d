/*
 * Use case that answers whether an inspection's VIN is valid by returning the VIN store's
 * isVinValid stream for the given id params, running on the executor given to the
 * ObservableUseCase base.
 */
package app.carrepository.impl

import app.domain.ObservableUseCase
import app.inspection13.InspectionParams
import inspection.vin.VinStateStore
import io.reactivex.Observable
import java.util.concurrent.Executor
import javax.inject.Inject

class InspectionDetailsUseCase @Inject constructor(
    private val repository: VinStateStore,
    executor: Executor
) : ObservableUseCase<InspectionParams.IdParams, Boolean>(executor) {
    override fun buildObservable(params: InspectionParams.IdParams): Observable<Boolean> {
        // The store's stream is returned as is, so its values, errors and completion reach
        // subscribers unchanged.
        return repository.isVinValid(params)
    }
}
