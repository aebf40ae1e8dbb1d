/*
 * Registers one shared LoadCarInfoUseCase, built from two resolved dependencies.
 */
package app.di10

import app.carinfo.jw.LoadCarInfoUseCase
import org.koin.dsl.module

internal val executorTpRf = module {
    single { LoadCarInfoUseCase(get(), get()) }
}
