/*
 * Builds a CacheDocumentUseCase from the single value a returns for the app.docs DocumentStorage
 * class.
 */
package app.di24

import app.docs.DocumentStorage
import app.documents.CacheDocumentUseCase
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope as b_2

val SettingsBindingSingleton: b_2.(a_2) -> CacheDocumentUseCase = {
    CacheDocumentUseCase(a(null, DocumentStorage::class, null))
}
