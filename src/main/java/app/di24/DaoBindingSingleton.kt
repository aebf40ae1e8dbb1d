package app.di24

import app.docs.DocumentRepository
import app.documents.DocumentListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds DocumentListUseCase over the app.docs DocumentRepository, resolved by type.
 */
val DaoBindingSingleton: Scope.(ParametersHolder) -> DocumentListUseCase = {
    DocumentListUseCase(get(DocumentRepository::class, null, null))
}
