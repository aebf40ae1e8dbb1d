package app.di10

import app.jalraria.domain.PriceAcceptedRepositoryImpl
import org.koin.dsl.module

val priceAcceptedModule = module {
    // One instance, created lazily and reused by every caller.
    single { PriceAcceptedRepositoryImpl() }
}
