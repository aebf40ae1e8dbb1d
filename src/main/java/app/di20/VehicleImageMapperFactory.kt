/*
 * Builds a VehicleImageMapper on the PointOfInterestMapper resolved from the scope; the
 * ReportMapper, AccidentMapper, VehicleCountryMapper and InspectionMappers factories all look this
 * mapper up.
 */
package app.di20

import inspection.mapper.PointOfInterestMapper
import inspection.mapper.VehicleImageMapper
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

object VehicleImageMapperFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return VehicleImageMapper(scope.get(qualifier = null, clazz =
            PointOfInterestMapper::class))
    }
}
