/*
 * Declares the app's Koin module, registering the auction mappers, the Apollo-backed query and
 * mutation handlers, the auction repository and three use cases as singletons. Every constructor
 * argument comes from get(), so each of those types must be registered in some loaded module, or
 * resolution fails when the definition is first requested. The three use cases share one generic
 * type and are told apart only by their string qualifiers.
 */
package app.di.module

import app.auction.AuctionRepository
import app.auction3.ActionsMapper
import app.auction3.AuctionBidRepository
import app.auction3.AuctionFetchAction
import app.auction3.AuctionMapper
import app.auction3.AuctionMutationHandler
import app.auction3.AuctionQueryHandler
import app.auction3.AuctionRefreshAction
import app.auction3.BidDataFetcher
import app.usecase.SuspendFunction2
import org.koin.core.qualifier.named
import org.koin.dsl.module

object KoinModules {

    val appModule = module {
        // Each single is created on first request, and the same instance is returned on every
        // later request.
        single<AuctionMapper>(
            definition = {
                AuctionMapper(
                    auctionDateParser = get(),
                    actionsMapper = get()
                )
            }
        )

        single<ActionsMapper>(definition = {
            ActionsMapper(
                userTypeProvider = get()
                )
        })

        single<AuctionQueryHandler>(definition = {
            AuctionQueryHandler(
                appDispatchers = get(),
                apolloClient = get(),
                inspectionParser = get()
            )
        })

        single<AuctionMutationHandler>(definition = {
            AuctionMutationHandler(
                appDispatchers = get(),
                apolloClient = get(),
                inspectionParser = get()
            )
        })

        // Bound under the AuctionRepository type, so injecting AuctionRepository yields this
        // AuctionBidRepository, but a request for AuctionBidRepository itself does not match this
        // definition.
        single<AuctionRepository> {
            AuctionBidRepository(
                appDatabase = get(),
                mapper = get(),
                acceptSpecificBidExecutor = get(),
                acceptTopBidExecutor = get(),
                userInspectionTypesRepository = get(),
                fenvoVioRepository = get()
            )
        }

        // All three use cases are registered as SuspendFunction2<*, *>, so the named qualifier is
        // what selects one; the name at the injection site must match these strings exactly.
        single<SuspendFunction2<*, *>>(
            qualifier = named(name = "VOLVO_A_ENDED_USE_CASE"),
            definition ={
                BidDataFetcher(
                    repository = get()
                )
            }
        )

        single<SuspendFunction2<*, *>>(
            qualifier = named(name = "NAME_VAE_ACCEPT_TOP_BID_USE_CASE"),
            definition ={
                AuctionFetchAction(
                    repository = get()
                )
            }
        )

        single<SuspendFunction2<*, *>>(
            qualifier = named(name = "NAME_VAE_ACCEPT_SPECIFIC_BID_USE_CASE"),
            definition ={
                AuctionRefreshAction(
                    repository = get()
                )
            }
        )

    }

}
