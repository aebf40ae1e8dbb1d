/*
 * Builds an UpdateDocumentDateUseCase over app.modules.DocumentRepository, not the app.docs type
 * of the same name, fetched by class.
 */
package app.di24

import app.documents.UpdateDocumentDateUseCase
import app.modules.DocumentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ParserBindingSingleton: Scope.(ParametersHolder) -> UpdateDocumentDateUseCase = {
    UpdateDocumentDateUseCase(get(DocumentRepository::class, null, null))
}
