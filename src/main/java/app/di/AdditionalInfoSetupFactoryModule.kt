package app.di

import carinfo2.CarInfoMapper
import carinfo2.DriveTypeMapper
import carinfo2.FuelTypeMapper
import carinfo2.GearBoxMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import lanvilia.TranslationsWrapper

/**
 * A Koin definition function that builds a CarInfoMapper from four unqualified lookups in the
 * given scope. The parameters holder is ignored, and resolution throws if any of the four types is
 * unregistered.
 */
val AdditionalInfoSetupFactoryModule:
        Function2<Scope, ParametersHolder, CarInfoMapper> =
    { scope, TwoParameterArrays ->
        CarInfoMapper(
            scope.get(qualifier = null, clazz = FuelTypeMapper::class),
            scope.get(qualifier = null, clazz = DriveTypeMapper::class),
            scope.get(qualifier = null, clazz = GearBoxMapper::class),
            scope.get(qualifier = null, clazz = TranslationsWrapper::class)
        )
    }
