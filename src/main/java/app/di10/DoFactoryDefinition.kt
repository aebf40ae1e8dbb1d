/*
 * Gives a new CheckEltaTorUseCase, from one resolved dependency, per request.
 */
package app.di10

import app.evaluation4.CheckEltaTorUseCase
import org.koin.dsl.module

val checkEltaTorUseCase = module {
    factory { CheckEltaTorUseCase(get()) }
}
