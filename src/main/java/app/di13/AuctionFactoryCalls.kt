/*
 * Lets di13's factories build the auction's accept, ended-auction and refresh objects by calling a
 * function named after each class. Each function takes the dependencies under the argument names
 * the factory passes and forwards them to that class's constructor. Renaming a parameter here
 * changes which value a factory call binds to it.
 */
package app.di13

import acceptoffer.AcceptBidUseCase
import acceptoffer.AcceptPriceUseCase
import app.auction.refresh.RefreshAuctionExecutor
import app.auction4.AuctionActionRepository
import app.auction4.AuctionEndedRepositoryImpl
import app.auction5.AuctionRefreshRepository
import app.data.db.EntityUpdater
import app.domain.ApolloFlowables
import app.inspection2.EvaAcceptBidMutation
import app.inspection2.EvaAcceptPriceMutation
import app.inspection2.TortaTecMapper
import app.jalraria.domain.ReRunResolver
import carstatus.CarStatusRepository
import com.apollographql.apollo3.ApolloClient
import inappreview.ReviewPromptManager

/*
 * The constructors that di13's factories (QvCounterFactory, AuctionDataFactory, RvBundleFactory, RvHandlerFactory,
 * OfferUseCaseFactory, UvGatewayFactory) call under the argument names they pass: the same dependencies, handed to the
 * constructors in their own order.
 */

@Suppress("UNCHECKED_CAST")
internal fun AcceptBidUseCase(apolloClient: ApolloClient, cache: ApolloFlowables<*>, mapper: TortaTecMapper) =
    AcceptBidUseCase(apolloClient, cache as ApolloFlowables<EvaAcceptBidMutation.Data>, mapper)

/**
 * The flowables arrive already typed to the accept-price mutation's data, so unlike the accept-bid
 * builder above this one needs no cast.
 */
internal fun AcceptPriceUseCase(
    client: ApolloClient,
    apolloFlowables: ApolloFlowables<EvaAcceptPriceMutation.Data>,
    mapper: TortaTecMapper,
) = AcceptPriceUseCase(client, apolloFlowables, mapper)

/**
 * Both accept use cases go to the repository together with the refresh executor, car status and
 * review prompt.
 */
internal fun AuctionActionRepository(
    acceptBidUseCase: AcceptBidUseCase,
    acceptPriceUseCase: AcceptPriceUseCase,
    refreshAuctionExecutor: RefreshAuctionExecutor,
    carStatusRepository: CarStatusRepository,
    reviewPromptManager: ReviewPromptManager,
) = AuctionActionRepository(acceptBidUseCase, acceptPriceUseCase, refreshAuctionExecutor, carStatusRepository, reviewPromptManager)

/**
 * Takes app.auction4's state mapper, a different type from the app.auction5 mapper that the last
 * builder in this file makes.
 */
internal fun AuctionEndedRepositoryImpl(entityUpdater: EntityUpdater, auctionStateMapper: app.auction4.AuctionStateMapper) =
    AuctionEndedRepositoryImpl(entityUpdater, auctionStateMapper)

/**
 * This is the one builder whose constructor order differs from its parameters: the Apollo client
 * and entity updater go first, then the executor, the car status and the mapper.
 */
internal fun AuctionRefreshRepository(
    refreshAuctionExecutor: RefreshAuctionExecutor,
    carStatusRepository: CarStatusRepository,
    apolloClient: ApolloClient,
    entityUpdater: EntityUpdater,
    auctionStateMapper: app.auction5.AuctionStateMapper,
) = AuctionRefreshRepository(apolloClient, entityUpdater, refreshAuctionExecutor, carStatusRepository, auctionStateMapper)

/**
 * The parameter keeps the name dateHelper, the name the factory's call uses, although its value is
 * a ReRunResolver.
 */
internal fun AuctionStateMapper(dateHelper: ReRunResolver) = app.auction5.AuctionStateMapper(dateHelper)
