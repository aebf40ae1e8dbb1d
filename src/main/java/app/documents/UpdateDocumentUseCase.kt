/*
 * Replaces a stored document's file by passing its id, old file path and new file URI to the
 * repository, returning the repository's result as is.
 */
package app.documents

import app.docs.DocumentRepository
import app.usecase.ParamSuspendProducer
import kotlin.Result

class UpdateDocumentUseCase(
        private val repository: DocumentRepository
) : ParamSuspendProducer<ReplaceSolveNoImagesParams, Result<Unit>>() {
    override suspend fun produce(params: ReplaceSolveNoImagesParams): Result<Unit> {
        return repository.uploadDocument(params.documentId, params.oldFilePath, params.newFileUri)
    }
}
