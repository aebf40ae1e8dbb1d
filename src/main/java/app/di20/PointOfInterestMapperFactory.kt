/*
 * Creates a dependency-free PointOfInterestMapper, which VehicleImageMapperFactory resolves from
 * the scope to build a VehicleImageMapper.
 */
package app.di20

import inspection.mapper.PointOfInterestMapper
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

object PointOfInterestMapperFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return PointOfInterestMapper()
    }
}
