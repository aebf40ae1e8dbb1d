/*
 * Registers one shared SaveCarInfoTask, built from two resolved dependencies.
 */
package app.di10

import app.carinfo.jw.SaveCarInfoTask
import org.koin.dsl.module

val yvModule = module {
    single { SaveCarInfoTask(get(), get()) }
}
