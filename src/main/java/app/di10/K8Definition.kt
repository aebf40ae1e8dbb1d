package app.di10

import app.auction2.ApolloFenvoVioRepository
import auction4.AuctionFetcher
import org.koin.dsl.bind
import org.koin.dsl.module

internal val auctionOptionRepositories = module {
    // Shared singleton; its one dependency is resolved by type from Koin.
    single { ApolloFenvoVioRepository(get()) }
        // the auction repositories and use cases ask for it by its interface
        .bind<AuctionFetcher>()
}
