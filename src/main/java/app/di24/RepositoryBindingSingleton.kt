/*
 * Builds an ObserveDocumentUseCase from a JsonDateUtils and the app.docs DocumentRepository, both
 * fetched by class from the receiver scope without a qualifier.
 */
package app.di24

import app.docs.DocumentRepository
import app.invoice.JsonDateUtils
import app.documents.ObserveDocumentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RepositoryBindingSingleton: Scope.(ParametersHolder) -> ObserveDocumentUseCase = {
    ObserveDocumentUseCase(get(JsonDateUtils::class, null, null), get(DocumentRepository::class, null, null))
}
