/*
 * Registers one shared ObservePriceAcceptedUseCase, built from two resolved dependencies.
 */
package app.di10

import app.jalraria.domain.ObservePriceAcceptedUseCase
import org.koin.dsl.module

val oilModuleRf = module {
    single { ObservePriceAcceptedUseCase(get(), get()) }
}
