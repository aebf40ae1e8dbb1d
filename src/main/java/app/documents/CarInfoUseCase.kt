package app.documents

import app.docs.InvoiceObserver
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams

class CarInfoUseCase(
    private val carInfoRepository: InvoiceObserver
) : ParamSuspendProducer<EvaluationParams>() {

    /**
     * Observes invoices, passing inspectionId first and userId second, the order the observer
     * takes.
     */
    override suspend fun produce(param: EvaluationParams) =
        carInfoRepository.observeInvoices(
            param.inspectionId,
            param.userId
        )

}
