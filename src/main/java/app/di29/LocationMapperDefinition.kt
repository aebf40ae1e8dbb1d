package app.di29

import app.di.params.ParametersHolder
import app.di.scope.Scope
import app.locations.LocationMapper

/**
 * Ignores scope and parameters; returns a fresh mapper.
 */
internal class LocationMapperDefinition : (Scope, ParametersHolder) -> LocationMapper {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LocationMapper {
        return LocationMapper()
    }

    /**
     * Shared stateless instance.
     */
    companion object {
        val instance = LocationMapperDefinition()
    }
}
