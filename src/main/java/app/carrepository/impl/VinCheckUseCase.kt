/*
 * Wraps observeInspections in an executor-backed use case, passing VinMsiParams through and
 * emitting the repository's NetworkResult of VinResult unchanged.
 */
package app.carrepository.impl

import app.domain.ObservableUseCase
import app.domain.NetworkResult
import inspection.vin.VinResult
import inspection.vin.VinInspectionRepository
import app.inspection13.InspectionParams
import java.util.concurrent.Executor

class VinCheckUseCase(
    private val vinRepository: VinInspectionRepository,
    executor: Executor,
) : ObservableUseCase<InspectionParams.VinMsiParams, NetworkResult<VinResult>>(executor) {
    override fun buildObservable(params: InspectionParams.VinMsiParams) = vinRepository.observeInspections(params)
}
