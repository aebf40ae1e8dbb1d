/*
 * Registers one shared SyncRepository, built from two Koin-resolved dependencies.
 */
package app.di10

import app.sync.repository.SyncRepository
import org.koin.dsl.module

val redesignAuctionsModule = module {
    single { SyncRepository(get(), get()) }
}
