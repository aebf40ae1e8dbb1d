package app.di13

import acceptoffer.AcceptBidUseCase
import acceptoffer.AcceptPriceUseCase
import org.koin.dsl.module

/**
 * The accept use cases of `acceptoffer` that CoordinatorFactory takes for the running auction's accept-bid repository,
 * each over its own Apollo flowables (DefaultCacheFactory for EvaAcceptBid, CacheDefaultFactory for EvaAcceptPrice), as
 * AuctionModule (still out) registers them through QvCounterFactory and AuctionDataFactory.
 */
val acceptOfferModule = module {
    single { AcceptBidUseCase(get(), DefaultCacheFactory(this, it), get()) }
    single { AcceptPriceUseCase(get(), CacheDefaultFactory(this, it), get()) }
}
