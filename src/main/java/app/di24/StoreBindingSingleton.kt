/*
 * Builds an AddDocumentUseCase over the DocumentSyncService fetched by class from the receiver
 * scope without a qualifier.
 */
package app.di24

import app.docs.DocumentSyncService
import app.documents.AddDocumentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val StoreBindingSingleton: Scope.(ParametersHolder) -> AddDocumentUseCase = {
    AddDocumentUseCase(get(DocumentSyncService::class, null, null))
}
