/*
 * Observes the image data for an inspection and user and exposes it as transport information
 * through TransportInfoFlow, which reuses this use case's dateMapper to parse expiration dates.
 */
package app.evaluation2

import app.report.action.GalvaLio
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import inspection.items.CarDataSource
import inspection.items.TimestampFormatter
import kotlinx.coroutines.flow.Flow

class TransportInfoUseCase(
    private val repository: CarDataSource,
    val dateMapper: TimestampFormatter
) : ParamSuspendProducer<EvaluationParams, Flow<GalvaLio?>>() {

    override suspend fun produce(param: EvaluationParams): Flow<GalvaLio?> {
        return repository.observeImages(param.inspectionId, param.userId)
            .let {
                TransportInfoFlow(it, this)
            }
    }
}
