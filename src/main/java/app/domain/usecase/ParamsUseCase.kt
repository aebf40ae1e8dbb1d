/*
 * Passes SetSingleImageParams unchanged from process to EventRegistry.setSingleImage, and hands
 * the Executor up to the ExecutorTask base class.
 */
package app.domain.usecase

import app.domain.ExecutorTask
import app.image.SetSingleImageParams
import events.EventRegistry
import java.util.concurrent.Executor

class ParamsUseCase(
    executor: Executor,
    private val repository: EventRegistry
) : ExecutorTask<SetSingleImageParams>(executor) {

    override fun process(params: SetSingleImageParams) {
        repository.setSingleImage(params)
    }
}
