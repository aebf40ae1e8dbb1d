package app.di10

import app.jalraria.domain.JalraRiaRepositoryImpl
import auction.state.BidConverter
import org.koin.dsl.bind
import org.koin.dsl.module

val carInfoModule = module {
    // One shared instance, created on first request and then reused.
    single { JalraRiaRepositoryImpl() }
        // PelvaRelUseCase asks for it by its interface
        .bind<BidConverter>()
}
