/*
 * Returns a new LocationMapper, which needs no constructor arguments, so resolving it places no
 * requirements on the Koin scope or its parameters.
 */
package app.di29

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.profile.mapping.LocationMapper

internal class LocationMapperDefinition : (Scope, ParametersHolder) -> LocationMapper {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LocationMapper {
        return LocationMapper()
    }

    companion object {
        val instance = LocationMapperDefinition()
    }
}
