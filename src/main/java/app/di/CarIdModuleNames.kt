package app.di

import app.cardetails.data.CarDetailsWithArgsMapper
import app.cardetails.data.LicensePlateUseCase
import app.cardetails.data.SaveLocationUseCase
import app.cardid.CardIdRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * The definitions of appModule (the car-id page's repository and use cases) under the names it calls them: the car
 * details repository (ProcessorDefinition), its stored identifiers (ConfigAdapterFactory), the plate lookup
 * (AdapterFactory) and the VIN save (ReaderAdapterFactory).
 */
internal fun NetworkModule(scope: Scope, params: ParametersHolder) = ProcessorDefinition(scope, params) as CardIdRepository

internal fun StoreModule(scope: Scope, params: ParametersHolder) = ConfigAdapterFactory(scope, params) as CarDetailsWithArgsMapper

internal fun EcodeRepository(scope: Scope, params: ParametersHolder) = AdapterFactory(scope, params) as LicensePlateUseCase

internal fun ReaderModule(scope: Scope, params: ParametersHolder) = ReaderAdapterFactory(scope, params) as SaveLocationUseCase
