/*
 * Registers one shared OverviewSyncUseCase, built from two resolved dependencies.
 */
package app.di10

import app.evaluation.sync.OverviewSyncUseCase
import org.koin.dsl.module

val evalSync = module {
    single { OverviewSyncUseCase(get(), get()) }
}
