package app.auction.di

import app.usecase.SuspendFunction2
import auction.details.InspectionDetailsLoader
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

/**
 * Dependency injection configuration for the Auction module.
 * Every definition is registered as a singleton.
 *
 * - [ValidateAuctionDefinition] --> named "NAME_VOLVO_AUCTION_VALIDATE_USE_CASE"
 * - [ChannelNameDefinition] --> named "NAME_VOLVO_AUCTION_CHANNEL_NAME_USE_CASE"
 * - [InspectionDetailsDefinition] --> named "NAME_GET_INSPECTION_DETAILS_USE_CASE"
 * - [InspectionDetailsLoader] value --> [AuctionSubmitDefinition]
 */
internal val AuctionModuleDefinition: ModuleDeclaration = {
    single<SuspendFunction2<*, *>>(
        qualifier = named("NAME_VOLVO_AUCTION_VALIDATE_USE_CASE"),
        definition = ValidateAuctionDefinition,
    )

    single<SuspendFunction2<*, *>>(
        qualifier = named("NAME_VOLVO_AUCTION_CHANNEL_NAME_USE_CASE"),
        definition = ChannelNameDefinition,
    )

    single<SuspendFunction2<*, *>>(
        qualifier = named("NAME_GET_INSPECTION_DETAILS_USE_CASE"),
        definition = InspectionDetailsDefinition,
    )

    single<InspectionDetailsLoader>(definition = AuctionSubmitDefinition)
}
