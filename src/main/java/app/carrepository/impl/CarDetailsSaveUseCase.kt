/*
 * Runs a VinStateStore save on the given executor, handing each VinParams to saveVinState
 * unchanged.
 */
package app.carrepository.impl

import app.domain.ExecutorTask
import inspection.vin.VinStateStore
import app.inspection13.InspectionParams
import java.util.concurrent.Executor

class CarDetailsSaveUseCase(
    private val repository: VinStateStore,
    executor: Executor,
) : ExecutorTask<InspectionParams.VinParams>(executor) {
    override fun process(params: InspectionParams.VinParams) {
        repository.saveVinState(params)
    }
}
