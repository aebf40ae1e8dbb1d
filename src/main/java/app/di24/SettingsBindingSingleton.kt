package app.di24

import app.docs.DocumentStorage
import app.documents.CacheDocumentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds CacheDocumentUseCase over DocumentStorage, resolved by type on each call.
 */
val SettingsBindingSingleton: Scope.(ParametersHolder) -> CacheDocumentUseCase = {
    CacheDocumentUseCase(get(DocumentStorage::class, null, null))
}
