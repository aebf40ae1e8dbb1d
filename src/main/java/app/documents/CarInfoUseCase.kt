/*
 * Returns the Flow from InvoiceObserver.observeInvoices for the given inspection and user, passed
 * in that order. The Flow may emit null entities. produce only obtains the flow; collecting it is
 * left to the caller.
 */
package app.documents

import app.docs.InvoiceObserver
import app.inspection.model.InspectionEntity
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import kotlinx.coroutines.flow.Flow

class CarInfoUseCase(
    private val carInfoRepository: InvoiceObserver
) : ParamSuspendProducer<EvaluationParams, Flow<InspectionEntity?>>() {

    override suspend fun produce(param: EvaluationParams): Flow<InspectionEntity?> =
        carInfoRepository.observeInvoices(
            param.inspectionId,
            param.userId
        )

}
