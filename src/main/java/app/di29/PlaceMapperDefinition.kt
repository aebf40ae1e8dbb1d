/*
 * Returns a new PlaceMapper with no constructor arguments. The companion holds one shared,
 * stateless factory object for this definition.
 */
package app.di29

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import placesuggestion.PlaceMapper

internal class PlaceMapperDefinition : (Scope, ParametersHolder) -> PlaceMapper {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PlaceMapper {
        return PlaceMapper()
    }

    companion object {
        val instance = PlaceMapperDefinition()
    }
}
