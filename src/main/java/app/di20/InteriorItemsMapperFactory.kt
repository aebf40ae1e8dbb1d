package app.di20

import inspection.vehicle.InteriorItemsMapper
import di.scope.Scope2
import di.parameter.ParametersHolder

/**
 * InteriorItemsMapper takes no dependencies; parameters are ignored.
 */
object InteriorItemsMapperFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return InteriorItemsMapper()
    }
}
