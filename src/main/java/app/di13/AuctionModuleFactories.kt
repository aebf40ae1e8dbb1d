package app.di13

import app.bid.state.BidSource
import app.bid.data.BidRepository
import app.domain.ObservableUseCase
import auction.data.AuctionRunningStateMapper
import auction.data.DateFormatProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * The definitions that AuctionModuleHolder registers, under the names it gives them: each class is built by a factory
 * of this package that stands under another name (and returns Any where it was written for a BeanDefinition).
 */

internal val BidSourceFactory: (Scope, ParametersHolder) -> BidSource = OfferRepositoryFactory2

internal val AuctionRunningStateMapperFactory: (Scope, ParametersHolder) -> AuctionRunningStateMapper =
    { scope, parameters -> PlainServiceFactory(scope, parameters) as AuctionRunningStateMapper }

internal val DateFormatProviderFactory: (Scope, ParametersHolder) -> DateFormatProvider =
    { scope, parameters -> ServiceFactory(scope, parameters) as DateFormatProvider }

internal val BidGetUseCaseFactory: (Scope, ParametersHolder) -> ObservableUseCase<*, *> =
    { scope, parameters -> WorkerFactory(scope, parameters) as ObservableUseCase<*, *> }

/** The running auction's accept-bid use case, `auction.data.AcceptBidUseCase` (ExecutorServiceFactory builds it). */
internal val BidUseCaseFactory: (Scope, ParametersHolder) -> ObservableUseCase<*, *> =
    { scope, parameters -> ExecutorServiceFactory(scope, parameters) as ObservableUseCase<*, *> }

/** Its repository, `auction.data.AcceptBidRepositoryImpl` (CoordinatorFactory builds it). */
internal val AcceptBidRepositoryFactory: (Scope, ParametersHolder) -> BidRepository =
    { scope, parameters -> CoordinatorFactory(scope, parameters) as BidRepository }
