/*
 * Its result type is PlacesSuggestionSource, built from a places client, an autocomplete
 * prediction mapper and a place mapper. Each is resolved from the scope on invocation, in that
 * order.
 */
package app.di29

import app.di.params.ParametersHolder
import app.di.scope.Scope
import placesuggestion.PlacesSuggestionSource

internal class PlacesClientServiceDefinition : (Scope, ParametersHolder) -> PlacesSuggestionSource {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PlacesSuggestionSource {
        return PlacesSuggestionSource(
            placesClient = scope.get(),
            autoCompletePredictionMapper = scope.get(),
            placeMapper = scope.get()
        )
    }

    companion object {
        val instance = PlacesClientServiceDefinition()
    }
}
