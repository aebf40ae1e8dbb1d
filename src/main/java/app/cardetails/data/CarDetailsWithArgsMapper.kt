package app.cardetails.data

import app.cardid.CardIdData
import app.cardid.CardIdRepository
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import kotlinx.coroutines.flow.Flow

/**
 * Observes car details for a specific inspection and user.
 *
 * This use case provides the latest car information (like VIN, license plate,
 * and internal number) associated with an inspection.
 */
class CarDetailsWithArgsMapper(
    private val repository: CardIdRepository
) : ParamSuspendProducer<EvaluationParams, Flow<CardIdData>>() {

    /**
     * The returned flow is built lazily; nothing is read until it is collected.
     */
    override suspend fun produce(param: EvaluationParams): Flow<CardIdData> {
        return repository.createFlow(
            inspectionId = param.inspectionId,
            userId = param.userId
        )
    }
}
