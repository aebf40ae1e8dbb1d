/*
 * Registers one shared GetConfidenceUseCase, built from one resolved dependency.
 */
package app.di10

import app.evaluation.sync.GetConfidenceUseCase
import org.koin.dsl.module

val evalDisplayModule = module {
    single { GetConfidenceUseCase(get()) }
}
