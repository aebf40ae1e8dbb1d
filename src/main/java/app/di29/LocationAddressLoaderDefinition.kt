/*
 * Builds a LocationAddressLoader from an executor and a repository supplied by the scope.
 * Construction matches AlternateLocationAddressLoaderDefinition, which produces the same type.
 */
package app.di29

import app.di.params.ParametersHolder
import app.di.scope.Scope
import app.address.LocationAddressLoader

internal class LocationAddressLoaderDefinition : (Scope, ParametersHolder) -> LocationAddressLoader {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LocationAddressLoader {
        return LocationAddressLoader(
            executor = scope.get(),
            repository = scope.get()
        )
    }

    companion object {
        val instance = LocationAddressLoaderDefinition()
    }
}
