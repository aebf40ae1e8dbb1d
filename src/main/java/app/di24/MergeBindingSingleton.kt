/*
 * Builds a SyncDocumentsUseCase from a JsonDateUtils and a DocumentSyncService, each fetched by
 * class from the receiver scope without a qualifier.
 */
package app.di24

import app.docs.DocumentSyncService
import app.documents.SyncDocumentsUseCase
import app.invoice.JsonDateUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MergeBindingSingleton: Scope.(ParametersHolder) -> SyncDocumentsUseCase = {
    SyncDocumentsUseCase(get(JsonDateUtils::class, null, null), get(DocumentSyncService::class, null, null))
}
