/*
 * Loads the stored GardeRa items for one inspection and user from the repository and returns the
 * repository's Result unchanged.
 */
package app.belnovik

import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import gardera.GardeRaItem
import gardera.GardeRaRepository

class FetchPaintThicknessesUseCase(
    private val repository: GardeRaRepository
) : ParamSuspendProducer<EvaluationParams, Result<List<GardeRaItem>>>() {

    override suspend fun produce(payload: EvaluationParams): Result<List<GardeRaItem>> {
        return repository.getGardeRa(payload.inspectionId, payload.userId)
    }
}
