/*
 * Builds a MappedDocumentFlow over the repository's document stream for one inspection and user;
 * nothing is collected here, so mapping only runs once a caller collects the returned flow.
 */
package app.documents

import app.docs.DocumentRepository
import app.invoice.JsonDateUtils
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams

class ObserveDocumentUseCase(
    private val mapper: JsonDateUtils,
    private val repository: DocumentRepository
) : ParamSuspendProducer<EvaluationParams, MappedDocumentFlow>() {

    override suspend fun produce(params: EvaluationParams): MappedDocumentFlow {
        val flow = repository.observeDocuments(params.inspectionId, params.userId)
        val mappedFlow = MappedDocumentFlow(
            flow,
            this
        )
        return mappedFlow
    }
}
