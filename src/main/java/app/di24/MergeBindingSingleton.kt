package app.di24

import app.docs.DocumentSyncService
import app.documents.SyncDocumentsUseCase
import app.invoice.JsonDateUtils
import vi0.a_2
import yi0.b_2

/**
 * Builds SyncDocumentsUseCase; JsonDateUtils goes first, DocumentSyncService second, matching
 * constructor order.
 */
val MergeBindingSingleton: b_2.(a_2) -> SyncDocumentsUseCase = {
    SyncDocumentsUseCase(a(null, JsonDateUtils::class, null), a(null, DocumentSyncService::class, null))
}
