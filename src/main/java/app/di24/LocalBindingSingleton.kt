/*
 * Builds a DeleteDocumentUseCase over the DocumentSyncService that Koin's get fetches by class
 * from the receiver scope.
 */
package app.di24

import app.docs.DocumentSyncService
import app.documents.DeleteDocumentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LocalBindingSingleton: Scope.(ParametersHolder) -> DeleteDocumentUseCase = {
    DeleteDocumentUseCase(get(DocumentSyncService::class, null, null))
}
