/*
 * Registers one shared LoadParamsUseCase, built from two resolved dependencies.
 */
package app.di10

import app.evaluation.sync.LoadParamsUseCase
import org.koin.dsl.module

val evalModule = module {
    single { LoadParamsUseCase(get(), get()) }
}
