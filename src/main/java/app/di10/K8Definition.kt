package app.di10

import app.auction2.ApolloFenvoVioRepository
import org.koin.dsl.module

internal val auctionOptionRepositories = module {
    // Shared singleton; its one dependency is resolved by type from Koin.
    single { ApolloFenvoVioRepository(get()) }
}
