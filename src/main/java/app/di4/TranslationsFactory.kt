package app.di4

import carinfo3.CarDetailsMapper
import carinfo3.DriveTypeMapper
import carinfo3.FuelTypeMapper
import carinfo3.GearBoxMapper
import lanvilia.TranslationsWrapper

object TranslationsFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> CarDetailsMapper {

    /**
     * Combines translations with the fuel, drive and gearbox mappers, so all four must be
     * registered before this is resolved.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): CarDetailsMapper {
        return CarDetailsMapper(scope.a(null, TranslationsWrapper::class, null) as TranslationsWrapper,
                scope.a(null, FuelTypeMapper::class, null) as FuelTypeMapper,
                scope.a(null, DriveTypeMapper::class, null) as DriveTypeMapper,
                scope.a(null, GearBoxMapper::class, null) as GearBoxMapper)
    }
}
