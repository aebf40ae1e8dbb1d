/*
 * Registers one shared JalraRiaUtils, made without any injected dependencies.
 */
package app.di10

import app.jalraria.domain.JalraRiaUtils
import org.koin.dsl.module

val oilModule = module {
    single { JalraRiaUtils() }
}
