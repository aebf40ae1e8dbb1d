/*
 * Wires the running-auction bindings into a Koin module. Three singletons built from shared
 * definition lambdas feed one repository. Three named use cases each wrap that same repository
 * instance, and each instance is created lazily on first request.
 */
package app.di.module

import volvo.bid.TelraNiaRepository as RunningAuctionRepository
import bid.BidMapper
import bid.BidRepositoryImpl
import bid.AcceptBidExecutor
import bid.AcceptBidUseCase
import bid.FetchLotDetailsUseCase
import bid.StopAuctionExecutor
import bid.StopAuctionUseCase
import app.usecase.ParamSuspendProducer
import org.koin.core.qualifier.named
import org.koin.dsl.module

val auctionModule = module {
    single<BidMapper>(definition = bidLocalSourceFactory)
    single<StopAuctionExecutor>(definition = bidRemoteSourceFactory)
    single<AcceptBidExecutor>(definition = bidRepositoryFactory)
    // This is bound under the alias for volvo.bid.TelraNiaRepository. The two untyped get() calls
    // resolve by constructor parameter type, so those types must be registered in a loaded module.
    single<RunningAuctionRepository> {
        BidRepositoryImpl(
            get(),
            get(),
            get<BidMapper>(),
            get<StopAuctionExecutor>(),
            get<AcceptBidExecutor>(),
        )
    }
    // All three use cases bind the same star-projected type, so only these distinct qualifiers
    // tell them apart at lookup.
    single<ParamSuspendProducer<*, *>>(named("TelraNiaRunningUseCase")) {
        FetchLotDetailsUseCase(get<RunningAuctionRepository>())
    }
    single<ParamSuspendProducer<*, *>>(named("TelraNiaRunningStopUseCase")) {
        StopAuctionUseCase(get<RunningAuctionRepository>())
    }
    single<ParamSuspendProducer<*, *>>(named("TelraNiaRunningAcceptBidUseCase")) {
        AcceptBidUseCase(get<RunningAuctionRepository>())
    }
}
