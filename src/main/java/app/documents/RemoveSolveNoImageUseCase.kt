/*
 * Removes a single file path from a document by wrapping it in a one-element list for
 * deleteDocuments, and returns the repository's Result as is.
 */
package app.documents

import app.docs.DocumentRepository
import app.usecase.ParamSuspendProducer

class RemoveSolveNoImageUseCase(
    private val repository: DocumentRepository
) : ParamSuspendProducer<RemoveSolveNoImageParams, Result<Unit>>() {

    override suspend fun produce(param: RemoveSolveNoImageParams): Result<Unit> =
        repository.deleteDocuments(param.documentId, listOf(param.path))

}
