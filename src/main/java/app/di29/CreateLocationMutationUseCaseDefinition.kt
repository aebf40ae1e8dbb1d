/*
 * Builds CreateLocationMutationUseCase from an executor and a repository, both taken from the Koin
 * scope. Named arguments are evaluated in written order, so the executor is resolved before the
 * repository.
 */
package app.di29

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.location.create.CreateLocationMutationUseCase

internal class CreateLocationMutationUseCaseDefinition : (Scope, ParametersHolder) -> CreateLocationMutationUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CreateLocationMutationUseCase {
        return CreateLocationMutationUseCase(
            executor = scope.get(),
            repository = scope.get()
        )
    }

    companion object {
        val instance = CreateLocationMutationUseCaseDefinition()
    }
}
