/*
 * Forwards an integer id to the sync service's syncItem; produce and deleteDocument take the same
 * path and return nothing.
 */
package app.documents

import app.docs.DocumentSyncService
import app.usecase.ParamSuspendProducer

class DeleteDocumentUseCase(
    private val repository: DocumentSyncService
) : ParamSuspendProducer<Int, Unit>() {

    override suspend fun produce(params: Int) {
        deleteDocument(params)
    }

    suspend fun deleteDocument(id: Int) {
        repository.syncItem(id)
    }
}
