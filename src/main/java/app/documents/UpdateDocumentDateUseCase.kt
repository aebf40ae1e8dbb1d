/*
 * Asks the repository to update the document date for an inspection and user, then returns
 * success. Any value the call returns is ignored, and a thrown exception propagates out of
 * produce.
 */
package app.documents

import app.data.DocumentRepository
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams

class UpdateDocumentDateUseCase(
    private val repository: DocumentRepository
) : ParamSuspendProducer<EvaluationParams, Result<Unit>>() {
    override suspend fun produce(params: EvaluationParams): Result<Unit> {
        repository.updateDocumentDate(
            params.inspectionId,
            params.userId
        )
        return Result.success(Unit)
    }
}
