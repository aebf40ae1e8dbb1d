/*
 * Records that GardeRa was skipped for an inspection, then stores an empty confirmed item list.
 * Both steps run on the IO dispatcher.
 */
package app.belnovik

import app.analysis.MetaDataRepository
import app.domain.AppDispatchers
import app.sync4.SyncParams
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import kotlinx.coroutines.withContext
import gardera.GardeRaRepository

class SaveGardeRaUseCase(
    private val appDispatchers: AppDispatchers,
    private val localMetaRepository: MetaDataRepository,
    private val gardeRaRepository: GardeRaRepository
) : ParamSuspendProducer<EvaluationParams, Result<Unit>>() {

    override suspend fun produce(payload: EvaluationParams): Result<Unit> {
        return withContext(appDispatchers.io) {
            val syncParams = SyncParams(payload.inspectionId, payload.userId, true)
            // Reads the current metadata and writes it back with only isGardeRaSkipped changed, so
            // its other fields are kept. If this read or write throws, the save below is never
            // reached.
            localMetaRepository.saveMetaData(
                syncParams,
                localMetaRepository.getMetaData(syncParams).copy(isGardeRaSkipped = true)
            )

            // The Result from this save becomes the use case's result. It clears the items with an
            // empty list flagged as confirmed.
            gardeRaRepository.saveGardeRa(
                payload.inspectionId,
                payload.userId,
                emptyList(),
                true
            )
        }
    }
}
