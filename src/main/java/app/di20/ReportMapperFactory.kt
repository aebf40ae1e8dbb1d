/*
 * Builds a ReportMapper around the VehicleImageMapper resolved without a qualifier; that mapper in
 * turn needs a PointOfInterestMapper, per VehicleImageMapperFactory.
 */
package app.di20

import inspection.mapper.ReportMapper
import inspection.mapper.VehicleImageMapper
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

object ReportMapperFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return ReportMapper(scope.get(qualifier = null, clazz = VehicleImageMapper::class))
    }
}
