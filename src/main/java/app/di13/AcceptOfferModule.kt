package app.di13

import acceptoffer.AcceptBidUseCase
import acceptoffer.AcceptPriceUseCase
import app.inspection2.EvaAcceptBidMutation
import app.inspection2.EvaAcceptPriceMutation
import inspection.key.ClassKey
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * The accept use cases of `acceptoffer` that CoordinatorFactory takes for the running auction's accept-bid repository,
 * each over its own Apollo flowables (DefaultCacheFactory for EvaAcceptBid, CacheDefaultFactory for EvaAcceptPrice), as
 * AuctionModule (still out) registers them: QvCounterFactory and AuctionDataFactory, each resolving its flowables by
 * the key AuctionModule binds them under.
 */
val acceptOfferModule = module {
    single(TypeQualifier(EvaAcceptBidMutation.Data::class), definition = DefaultCacheFactory)
    single(ClassKey.of<EvaAcceptPriceMutation.EvaAcceptPriceData>(), definition = CacheDefaultFactory)
    single<AcceptBidUseCase>(definition = QvCounterFactory)
    single<AcceptPriceUseCase>(definition = AuctionDataFactory)
}
