package app.carrepository.impl

import app.domain.NetworkResult
import app.domain.ObservableUseCase
import inspection.vin.VinInspectionRepository
import inspection.vin.VinResult
import app.inspection13.InspectionParams
import java.util.concurrent.Executor

/**
 * Passes VinParams straight to submitVin, exposing its NetworkResult of VinResult through the
 * executor-backed use case.
 */
class VinDetailsUseCase(
    private val vinRepository: VinInspectionRepository,
    executor: Executor,
) : ObservableUseCase<InspectionParams.VinParams, NetworkResult<VinResult>>(executor) {
    override fun buildObservable(params: InspectionParams.VinParams) = vinRepository.submitVin(params)
}
