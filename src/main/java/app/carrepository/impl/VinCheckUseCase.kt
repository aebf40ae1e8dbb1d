package app.carrepository.impl

import app.domain.ObservableUseCase
import inspection.vin.VinInspectionRepository
import app.inspection13.InspectionParams
import java.util.concurrent.Executor

/**
 * Passes VinMsiParams straight to observeInspections; the use case adds only the executor that
 * runs it.
 */
class VinCheckUseCase(
    private val vinRepository: VinInspectionRepository,
    executor: Executor,
) : ObservableUseCase<InspectionParams.VinMsiParams, Unit>(executor) {
    override fun buildObservable2(params: InspectionParams.VinMsiParams) = vinRepository.observeInspections(params)
}
