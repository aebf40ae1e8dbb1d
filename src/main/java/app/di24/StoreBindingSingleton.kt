package app.di24

import app.docs.DocumentSyncService
import app.documents.AddDocumentUseCase
import vi0.a_2
import yi0.b_2

/**
 * Builds AddDocumentUseCase over DocumentSyncService rather than a repository, resolved by type.
 */
val StoreBindingSingleton: b_2.(a_2) -> AddDocumentUseCase = {
    AddDocumentUseCase(a(null, DocumentSyncService::class, null))
}
