/*
 * Builds a DocumentListUseCase from the single value a returns for the app.docs DocumentRepository
 * class.
 */
package app.di24

import app.docs.DocumentRepository
import app.documents.DocumentListUseCase
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope as b_2

val DaoBindingSingleton: b_2.(a_2) -> DocumentListUseCase = {
    DocumentListUseCase(a(null, DocumentRepository::class, null))
}
