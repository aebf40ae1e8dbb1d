/*
 * Registers the Koin definitions for car details: one shared Gateway backed by
 * CarDetailsRepository, plus use cases and a VinValidator that are created fresh on each request.
 */
package app.inspection.di

import app.cardetails.data.CarDetailsRepository
import app.cardetails.CarIdUseCase
import app.cardetails.LicensePlateUseCase
import app.cardetails.VinFlowUseCase
import app.cardetails.VinParamsUseCase
import app.cardetails.VinValidator
import app.carinfo.Gateway
import org.koin.dsl.module

val TalneTecModule = module {
    // Each get() resolves one constructor argument from the Koin graph when the Gateway is first
    // requested.
    single<Gateway> { CarDetailsRepository(get(), get(), get(), get()) }
    factory { CarIdUseCase(get()) }
    factory { LicensePlateUseCase(get()) }
    factory { VinFlowUseCase(get()) }
    factory { VinParamsUseCase(get()) }
    factory { VinValidator() }
}
