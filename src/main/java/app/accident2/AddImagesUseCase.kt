/*
 * Forwards the params to repository.addImages and returns success. An exception from the
 * repository propagates instead of becoming Result.failure.
 */
package app.accident2

import app.accident.model.AccidentRepository
import app.usecase.ParamSuspendProducer

class AddImagesUseCase(
    private val repository: AccidentRepository
) : ParamSuspendProducer<AddImagesParams, Result<Unit>>() {

    override suspend fun produce(params: AddImagesParams): Result<Unit> {
        repository.addImages(params.inspectionId, params.userId, params.filePaths, params.updatePosition)

        return Result.success(Unit)
    }
}
