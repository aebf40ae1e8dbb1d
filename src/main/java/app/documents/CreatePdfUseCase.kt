/*
 * Passes the ids in CreatePdfParams to the repository's deleteDocument and returns its Result
 * unchanged, so any success or failure comes from the repository, not from this class.
 */
package app.documents

import app.docs.DocumentRepository
import app.usecase.ParamSuspendProducer

class CreatePdfUseCase(
    private val repository: DocumentRepository
) : ParamSuspendProducer<CreatePdfParams, Result<Unit>>() {

    override suspend fun produce(param: CreatePdfParams): Result<Unit> {
        val deleteResult = repository.deleteDocument(
            documentId = param.documentId,
            inspectionId = param.inspectionId,
            userId = param.userId
        )

        return deleteResult
    }
}
