/*
 * Uploads documents by passing every parameter field to DocumentSyncService.uploadSyncDocument.
 * Its Result is returned as is. The use case adds no checks or mapping of its own.
 */
package app.documents

import app.docs.DocumentSyncService
import app.usecase.ParamSuspendProducer

class AddDocumentUseCase(
    private val repository: DocumentSyncService,
) : ParamSuspendProducer<AddDocumentParams, Result<Unit>>() {

    override suspend fun produce(param: AddDocumentParams): Result<Unit> {
        return repository.uploadSyncDocument(
            param.userId,
            param.inspectionId,
            param.documentType,
            param.fileUris
        )
    }

}
