/*
 * Registers one shared PublishPriceAcceptedUseCase, built from two resolved dependencies.
 */
package app.di10

import app.jalraria.domain.PublishPriceAcceptedUseCase
import org.koin.dsl.module

val suModule = module {
    single { PublishPriceAcceptedUseCase(get(), get()) }
}
