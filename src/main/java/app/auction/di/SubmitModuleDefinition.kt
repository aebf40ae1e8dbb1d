package app.auction.di

import app.auction.data.AuctionStatusUseCase
import app.auction.data.GetExpectedPriceUseCase
import app.auction.data.GetSellerInfoUseCase
import app.auction2.FenvoVioUseCase
import app.auction2.MissingMutationsMapper
import app.dorrirex.MissedInspectionMapper
import auction.details.AuctionDetailsSource
import app.auction.di.registered.ExecutorTask
import app.auction.di.registered.ObservableUseCase
import app.inspection7.DirectInspectionMapper
import app.inspection7.InspectionMapper
import app.price.PriviVioMapper
import pricing.AuctionPriceSource
import pricing.AuctionStatusSource
import pricing.ExpectedPriceFetcher
import pricing.PriceDataSource
import app.auction.di.registered.SuspendFunction2
import privivio.PriviVioRepository
import telrania.TelraNiaSubmitter
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

/**
 * Dependency injection configuration for Submit operations.
 * Every definition is registered as a singleton.
 *
 * - Named "SubmitSummaryUseCase"
 * - [TelraNiaSubmitter] value
 * - [MissedInspectionMapper] value
 * - Named "NAME_VOLVO_AUCTION_SUBMIT_USE_CASE"
 * - Named "RoutingSummaryUseCase"
 * - [MissingMutationsMapper] value
 * - [InspectionMapper] value
 * - [DirectInspectionMapper] value
 * - [AuctionDetailsSource] value
 * - [PriceDataSource] value
 * - [ExpectedPriceFetcher] value
 * - [AuctionStatusSource] value
 * - [AuctionPriceSource] value
 * - Named "GetNordeToUseCase"
 * - [AuctionStatusUseCase], [GetExpectedPriceUseCase] and [GetSellerInfoUseCase] values
 * - Named "TriggerInAppReviewUseCase"
 * - [PriviVioRepository] value
 * - Named "RequestPriviVioUseCase"
 * - [PriviVioMapper] value
 * - [FenvoVioUseCase] value
 */
internal val SubmitModuleDefinition: ModuleDeclaration = {
    single<ObservableUseCase>(
        qualifier = named("SubmitSummaryUseCase"),
        definition = AppointmentDaoImpl,
    )

    single<TelraNiaSubmitter>(definition = AcceptBidAction)

    single<MissedInspectionMapper>(definition = AcceptBidRetry)

    single<SuspendFunction2>(
        qualifier = named("NAME_VOLVO_AUCTION_SUBMIT_USE_CASE"),
        definition = AcceptTopBidAction,
    )

    single<ExecutorTask>(
        qualifier = named("RoutingSummaryUseCase"),
        definition = AdditionalInfoStoreFactory,
    )

    single<MissingMutationsMapper>(definition = LicensePlateState)

    single<InspectionMapper>(definition = PriceRequestDefinition)

    single<DirectInspectionMapper>(definition = PriceQuoteDefinition)

    single<AuctionDetailsSource>(definition = RoutingAggregateDefinition)

    single<PriceDataSource>(definition = AcceptBidDialog)

    single<ExpectedPriceFetcher>(definition = CarInfoViewModel)

    single<AuctionStatusSource>(definition = AdditionalInfoInteractor)

    single<AuctionPriceSource>(definition = OverviewViewModel)

    single<ObservableUseCase>(
        qualifier = named("GetNordeToUseCase"),
        definition = CollectEventsCoroutine,
    )

    single<AuctionStatusUseCase>(definition = NordeToDefinition())

    single<GetExpectedPriceUseCase>(definition = RoutingDefinition())

    single<GetSellerInfoUseCase>(definition = ReviewDefinition())

    /* not yet in the build: the review use case is app.usecase2.ReviewSubmitUseCase, built by NotesLoaderDefinition
    single<ExecutorTask>(
        qualifier = named("TriggerInAppReviewUseCase"),
        definition = CameraInterface,
    )
    */

    single<PriviVioRepository>(definition = AuctionSingletonDefinition)

    single<SuspendFunction2>(
        qualifier = named("RequestPriviVioUseCase"),
        definition = AuctionBidDefinition,
    )

    single<PriviVioMapper>(definition = BooleanChoice)

    single<FenvoVioUseCase>(definition = CameraArguments)
}
