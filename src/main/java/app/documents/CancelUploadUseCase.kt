/*
 * Cancels an upload for one inspection and user by first notifying the repository, then calling
 * the upload manager, and returns success once both calls have returned.
 */
package app.documents

import uploadapi.DocumentRepository
import app.transfer.ModuleServiceA
import app.util3.EvaluationParams
import app.usecase.ParamSuspendProducer
import kotlin.Result

class CancelUploadUseCase(
    private val repository: DocumentRepository,
    private val documentUploadManager: ModuleServiceA
): ParamSuspendProducer< EvaluationParams, Result<Unit>>()  {
    override suspend fun produce(params: EvaluationParams): Result<Unit> {
        repository.notifyUploadCount(params.inspectionId, params.userId)
        documentUploadManager.onRange(params.inspectionId, params.userId)
        return Result.success(Unit)
    }
}
