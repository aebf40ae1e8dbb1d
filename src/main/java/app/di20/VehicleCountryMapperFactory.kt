/*
 * Builds a VehicleCountryMapper from two unqualified scope lookups: VehicleImageMapper as
 * vehicleImageFunction and CountryMapper as countryReference, which CountryMapperFactory creates
 * without dependencies.
 */
package app.di20

import inspection.mapper.VehicleImageMapper
import vo.CountryMapper
import inspection.vehicle.VehicleCountryMapper
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

object VehicleCountryMapperFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return VehicleCountryMapper(vehicleImageFunction = scope.get(qualifier = null,
            kClass = VehicleImageMapper::class), countryReference = scope.get(qualifier = null, kClass = CountryMapper::class))
    }
}
