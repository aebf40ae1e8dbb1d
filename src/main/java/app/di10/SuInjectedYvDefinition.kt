/*
 * Registers one shared PelvaRelUseCase, built from two resolved dependencies.
 */
package app.di10

import app.jalraria.domain.PelvaRelUseCase
import org.koin.dsl.module

val pelvaRelModule = module {
    single { PelvaRelUseCase(get(), get()) }
}
