/*
 * Registers one shared DateParser, made without any injected dependencies.
 */
package app.di10

import app.evaluation.sync.DateParser
import org.koin.dsl.module

val evalSyncModule = module {
    single { DateParser() }
}
