package app.di24

import app.docs.DocumentRepository
import app.documents.RemoveSolveNoImageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds RemoveSolveNoImageUseCase over the app.docs DocumentRepository, resolved by type.
 */
val ApiBindingSingleton: Scope.(ParametersHolder) -> RemoveSolveNoImageUseCase = {
    RemoveSolveNoImageUseCase(get(DocumentRepository::class, null, null))
}
