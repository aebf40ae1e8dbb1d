/*
 * Creates a LocationSettingsService with its config taken from the scope. The config object must
 * be registered before the service can be resolved.
 */
package app.di29

import app.di.params.ParametersHolder
import app.di.scope.Scope
import app.locations.LocationSettingsService

internal class LocationSettingsServiceDefinition : (Scope, ParametersHolder) -> LocationSettingsService {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LocationSettingsService {
        return LocationSettingsService(
            config = scope.get()
        )
    }

    companion object {
        val instance = LocationSettingsServiceDefinition()
    }
}
