/*
 * Registers one shared SyncCarDataUseCase, built from two resolved dependencies.
 */
package app.di10

import app.sync.repository.SyncCarDataUseCase
import org.koin.dsl.module

val apolloSyncModule = module {
    single { SyncCarDataUseCase(get(), get()) }
}
