/*
 * Builds an InvoiceDetailFlow over the sync service's item stream for one inspection and user; the
 * returned flow does nothing until collected.
 */
package app.documents

import app.docs.DocumentSyncService
import app.invoice.JsonDateUtils
import app.invoice.PurchaseDocumentsData
import kotlinx.coroutines.flow.Flow
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams

class ObserveInvoiceDetailUseCase(
    private val mapper: JsonDateUtils,
    private val repository: DocumentSyncService
) : ParamSuspendProducer<EvaluationParams, InvoiceDetailFlow>() {

    override suspend fun produce(params: EvaluationParams): InvoiceDetailFlow {
        // Only the Flow type is checked at runtime because the element type is erased, so a wrong
        // element type surfaces later as a ClassCastException during collection.
        @Suppress("UNCHECKED_CAST")
        val flow = repository.observeSyncItems(params.inspectionId, params.userId) as Flow<PurchaseDocumentsData>
        val mappedFlow = InvoiceDetailFlow(upstream = flow, useCase = this)
        return mappedFlow
    }


}
