/*
 * Stores the given GardeRa items with their confirmed flag on the IO dispatcher. When any item
 * holds real input, it first clears the skipped flag in metadata.
 */
package app.belnovik

import app.analysis.MetaDataRepository
import app.domain.AppDispatchers
import app.sync4.SyncParams
import app.usecase.ParamSuspendProducer
import kotlinx.coroutines.withContext
import gardera.GardeRaRepository

class SyncAndSaveThicknessesUseCase(
    private val appDispatchers: AppDispatchers,
    private val localMetaRepository: MetaDataRepository,
    private val repository: GardeRaRepository
) : ParamSuspendProducer<SaveGardeRaParams, Unit>() {

    override suspend fun produce(payload: SaveGardeRaParams) {
        withContext(appDispatchers.io) {
            // The flag is only cleared when some item has a value or is marked notMeasured. An
            // empty or all-blank list leaves the metadata as it was, such as a skipped flag set by
            // SaveGardeRaUseCase.
            if (payload.items.any { it.value != null || it.notMeasured }) {
                val syncParams = SyncParams(payload.evaluation.inspectionId, payload.evaluation.userId, true)
                localMetaRepository.saveMetaData(
                    syncParams,
                    localMetaRepository.getMetaData(syncParams).copy(isGardeRaSkipped = false)
                )
            }

            // The save runs whether or not metadata was touched, and its return value is
            // discarded.
            repository.saveGardeRa(
                payload.evaluation.inspectionId,
                payload.evaluation.userId,
                payload.items,
                payload.confirmed
            )
        }
    }
}
