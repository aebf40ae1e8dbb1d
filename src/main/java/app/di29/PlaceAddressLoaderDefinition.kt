/*
 * Builds PlaceAddressLoader from an executor, a places suggestion manager and a data state mapper.
 * Each is resolved from the scope in argument order on every invocation.
 */
package app.di29

import app.di.params.ParametersHolder
import app.di.scope.Scope
import app.address.PlaceAddressLoader

internal class PlaceAddressLoaderDefinition : (Scope, ParametersHolder) -> PlaceAddressLoader {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PlaceAddressLoader {
        return PlaceAddressLoader(
            executor = scope.get(),
            placesSuggestionManager = scope.get(),
            dataStateMapper = scope.get()
        )
    }

    companion object {
        val instance = PlaceAddressLoaderDefinition()
    }
}
