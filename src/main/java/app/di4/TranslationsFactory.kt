/*
 * Builds a CarDetailsMapper from a TranslationsWrapper and the fuel, drive and gearbox mappers,
 * all resolved through scope.get. Within this module, the three mappers come from ConfigFactory,
 * LocalCacheFactory and StoreFactory.
 */
package app.di4

import carinfo3.CarDetailsMapper
import carinfo3.DriveTypeMapper
import carinfo3.FuelTypeMapper
import carinfo3.GearBoxMapper
import lanvilia.TranslationsWrapper

object TranslationsFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> CarDetailsMapper {

    override fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): CarDetailsMapper {
        return CarDetailsMapper(scope.get<TranslationsWrapper>(),
                scope.get<FuelTypeMapper>(),
                scope.get<DriveTypeMapper>(),
                scope.get<GearBoxMapper>())
    }
}
