package app.di24

import app.docs.DocumentRepository
import app.documents.AddSolveNoImagesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds AddSolveNoImagesUseCase over the app.docs DocumentRepository, resolved by type.
 */
val ServiceBindingSingleton: Scope.(ParametersHolder) -> AddSolveNoImagesUseCase = {
    AddSolveNoImagesUseCase(get(DocumentRepository::class, null, null))
}
