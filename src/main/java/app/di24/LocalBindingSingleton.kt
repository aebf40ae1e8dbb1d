package app.di24

import app.docs.DocumentSyncService
import app.documents.DeleteDocumentUseCase
import vi0.a_2
import yi0.b_2

/**
 * Builds DeleteDocumentUseCase over DocumentSyncService, resolved by type on each call.
 */
val LocalBindingSingleton: b_2.(a_2) -> DeleteDocumentUseCase = {
    DeleteDocumentUseCase(a(null, DocumentSyncService::class, null))
}
