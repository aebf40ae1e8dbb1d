/*
 * Creates PlacesSuggestionRepository from a places suggestion manager and a data state mapper
 * taken from the scope. Both lookups happen on each invocation, in argument order, so a missing
 * manager fails first.
 */
package app.di29

import app.di.params.ParametersHolder
import app.di.scope.Scope
import placesuggestion.PlacesSuggestionRepository

internal class PlacesSuggestionRepositoryDefinition : (Scope, ParametersHolder) -> PlacesSuggestionRepository {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PlacesSuggestionRepository {
        return PlacesSuggestionRepository(
            placesSuggestionManager = scope.get(),
            dataStateMapper = scope.get()
        )
    }

    companion object {
        val instance = PlacesSuggestionRepositoryDefinition()
    }
}
