package app.carrepository.impl

import app.domain.ObservableUseCase
import inspection.vin.VinInspectionRepository
import app.inspection13.InspectionParams
import java.util.concurrent.Executor

/**
 * Passes VinParams straight to submitVin3, exposing its ResultState of CarModel through the
 * executor-backed use case.
 */
class VinDetailsUseCase(
    private val vinRepository: VinInspectionRepository,
    executor: Executor,
) : ObservableUseCase<InspectionParams.VinParams, ResultState<out CarModel>>(executor) {
    override fun buildObservable2(params: InspectionParams.VinParams) = vinRepository.submitVin3(params)
}
