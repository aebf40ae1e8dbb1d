/*
 * Assembles CreateLocationMutationRepository from an Apollo client, an input mapper and a data
 * state mapper. Each get() runs only when invoke runs, so a missing binding fails at that point
 * rather than at registration.
 */
package app.di29

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.location.create.CreateLocationMutationRepository

internal class CreateLocationMutationRepositoryDefinition : (Scope, ParametersHolder) -> CreateLocationMutationRepository {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CreateLocationMutationRepository {
        return CreateLocationMutationRepository(
            apolloClient = scope.get(),
            inputMapper = scope.get(),
            dataStateMapper = scope.get()
        )
    }

    companion object {
        val instance = CreateLocationMutationRepositoryDefinition()
    }
}
