package app.di24

import app.docs.DocumentStorage
import app.documents.StoreDocumentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds StoreDocumentUseCase over DocumentStorage, resolved by type on each call.
 */
val ConfigBindingSingleton: Scope.(ParametersHolder) -> StoreDocumentUseCase = {
    StoreDocumentUseCase(get(DocumentStorage::class, null, null))
}
