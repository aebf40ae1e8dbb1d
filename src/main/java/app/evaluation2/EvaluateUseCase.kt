/*
 * Turns the data source's summary stream for one inspection and user into a stream of prices when
 * produce is called.
 */
package app.evaluation2

import app.report.action.Price
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import inspection.items.CarDataSource
import kotlinx.coroutines.flow.Flow

class EvaluateUseCase(
    private val repository: CarDataSource
) : ParamSuspendProducer<EvaluationParams, Flow<Price>>() {

    override suspend fun produce(params: EvaluationParams): Flow<Price> {
        // Prices are mapped only when the returned flow is collected, and again on each new
        // collection.
        return MappedResultFlow(
            repository.getSummary(
                inspectionId = params.inspectionId,
                userId = params.userId
            )
        )
    }
}
