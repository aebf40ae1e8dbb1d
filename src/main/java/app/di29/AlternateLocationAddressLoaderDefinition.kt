/*
 * Builds a LocationAddressLoader from an executor and a repository resolved from the scope. It
 * wires the same type with the same two dependencies as LocationAddressLoaderDefinition.
 */
package app.di29

import app.di.params.ParametersHolder
import app.di.scope.Scope
import app.address.LocationAddressLoader

internal class AlternateLocationAddressLoaderDefinition : (Scope, ParametersHolder) -> LocationAddressLoader {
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
        val instance = AlternateLocationAddressLoaderDefinition()
    }
}
