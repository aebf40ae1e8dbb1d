package app.di13

import app.auction4.DateFormatter2
import org.koin.dsl.module

/**
 * AuctionModuleDefinition's DateFormatter2 single (ApiServiceFactory), which the offer module's TelraVik mapper takes
 * (OrderRepositoryFactory): AuctionModule.kt itself stays out, since six of the factories it registers stand nowhere.
 */
val auctionDateFormatterModule = module {
    single<DateFormatter2>(definition = ApiServiceFactory)
}
