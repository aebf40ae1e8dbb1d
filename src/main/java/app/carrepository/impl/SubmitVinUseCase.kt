package app.carrepository.impl

import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection13.InspectionParams
import inspection.vin.VinInspectionRepository
import inspection.vin.VinResult
import java.util.concurrent.Executor

/**
 * Submits the car details' VIN of an inspection (VinInspectionRepository.submitVin); the VIN page's "VinUseCase".
 */
class SubmitVinUseCase(
    private val vinRepository: VinInspectionRepository,
    executor: Executor,
) : ObservableUseCase<InspectionParams.VinParams, NetworkResult<VinResult>>(executor) {
    override fun buildObservable(params: InspectionParams.VinParams) = vinRepository.submitVin(params)
}
