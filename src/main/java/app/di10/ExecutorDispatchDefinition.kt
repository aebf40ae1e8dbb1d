/*
 * Registers one shared SaveParamsUseCase, built from two resolved dependencies.
 */
package app.di10

import app.evaluation.sync.SaveParamsUseCase
import org.koin.dsl.module

internal val executorTp = module {
    single { SaveParamsUseCase(get(), get()) }
}
