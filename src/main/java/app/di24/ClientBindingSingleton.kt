package app.di24

import app.docs.DocumentRepository
import app.documents.AddSolveNoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds AddSolveNoUseCase over the app.docs DocumentRepository, resolved by type.
 */
val ClientBindingSingleton: Scope.(ParametersHolder) -> AddSolveNoUseCase = {
    AddSolveNoUseCase(get(DocumentRepository::class, null, null))
}
