/*
 * Adds image files to an existing document by passing its id and URIs to
 * DocumentRepository.uploadImages. That Result is returned unchanged.
 */
package app.documents

import app.docs.DocumentRepository
import app.usecase.ParamSuspendProducer

class AddSolveNoImagesUseCase(
    private val repository: DocumentRepository
): ParamSuspendProducer<AddSolveNoImagesParams, Result<Unit>>() {

    override suspend fun produce(param: AddSolveNoImagesParams): Result<Unit> {
        return repository.uploadImages(
            param.documentId,
            param.fileUris
        )
    }

}
