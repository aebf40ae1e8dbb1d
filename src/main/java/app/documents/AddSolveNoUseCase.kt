/*
 * Uploads attachment files for a user's inspection by forwarding the parameters to
 * DocumentRepository.uploadAttachments. Its Result is returned unchanged, and no document type is
 * passed.
 */
package app.documents

import app.docs.DocumentRepository
import app.usecase.ParamSuspendProducer

class AddSolveNoUseCase(
    private val repository: DocumentRepository
): ParamSuspendProducer<AddSolveNoParams, Result<Unit>>() {

    override suspend fun produce(param: AddSolveNoParams): Result<Unit> {
        return repository.uploadAttachments(
            param.userId,
            param.inspectionId,
            param.fileUris
        )
    }

}
