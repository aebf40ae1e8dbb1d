package app.di4

import carinfo3.CarDetailsMapper
import carinfo3.DriveTypeMapper
import carinfo3.FuelTypeMapper
import carinfo3.GearBoxMapper
import lanvilia.TranslationsWrapper

object TranslationsFactory : (yi0.b_2, vi0.a_2) -> CarDetailsMapper {

    /**
     * Combines translations with the fuel, drive and gearbox mappers, so all four must be
     * registered before this is resolved.
     */
    override fun invoke(scope: yi0.b_2, parametersHolder: vi0.a_2): CarDetailsMapper {
        return CarDetailsMapper(scope.a(null, TranslationsWrapper::class, null) as TranslationsWrapper,
                scope.a(null, FuelTypeMapper::class, null) as FuelTypeMapper,
                scope.a(null, DriveTypeMapper::class, null) as DriveTypeMapper,
                scope.a(null, GearBoxMapper::class, null) as GearBoxMapper)
    }
}
