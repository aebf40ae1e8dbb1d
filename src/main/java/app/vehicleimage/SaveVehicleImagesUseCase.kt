/*
 * Runs GeneralImagesSaver.saveGeneralImages on the supplied executor.
 */
package app.vehicleimage

import app.domain.ExecutorTask
import app.generalimage.GeneralImagesSaveParams
import app.generalimage.GeneralImagesSaver
import java.util.concurrent.Executor

class SaveVehicleImagesUseCase(
    threadExecutor: Executor,
    private val repository: GeneralImagesSaver
) : ExecutorTask<Any>(threadExecutor) {
    override fun process(params: Any) {
        // Params of any other type than GeneralImagesSaveParams throw ClassCastException.
        repository.saveGeneralImages(params as GeneralImagesSaveParams)
    }
}
