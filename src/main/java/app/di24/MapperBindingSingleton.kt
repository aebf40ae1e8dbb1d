/*
 * Builds a CreatePdfUseCase over the app.docs DocumentRepository, fetched by class from the
 * receiver scope.
 */
package app.di24

import app.docs.DocumentRepository
import app.documents.CreatePdfUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MapperBindingSingleton: Scope.(ParametersHolder) -> CreatePdfUseCase = {
    CreatePdfUseCase(get(DocumentRepository::class, null, null))
}
