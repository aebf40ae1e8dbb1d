/*
 * Declares two Koin modules that tell the container how to build the inspection, auction,
 * overview, sync and verification objects; nothing here is created until something asks the
 * container for it. Each definition is either a factory, which runs its lambda on every lookup, or
 * a single, which runs it once and hands every later caller that same instance. Constructor
 * arguments come from get(), so each dependency is resolved by type, or by type plus qualifier,
 * when the lambda runs, and the order of definitions inside a module does not matter. Several use
 * cases are bound to a shared interface under a string name, so callers must ask for that
 * interface with the matching name.
 */
package app.di10

import app.auction.refresh.ApolloAuctionSource
import app.auction.refresh.AuctionDataSource
import auctionrefresh.RefreshAuctionUseCase
import auction.state.BidActionsHandler
import auction.state.BidConverter
import calvirel.CalviRelTracker
import calvirel.ConfirmationDialogHelper
import app.carinfo.jw.CarInfoModule
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationProgressRepository
import com.brisavia.purchaseapp.solrira.ui.auction.suggestedprice.SuggestedPriceViewModel
import domain.ActionUseCase
import app.domain.ApolloFlowables
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.evaluation4.AuctionStatusResolver
import app.evaluation4.CheckEltaTorUseCase
import app.evaluation.sync.DateParser
import evaluationsync.InspectionDataUseCase
import app.evaluation.sync.InspectionDialogs
import app.evaluation.sync.InspectionProgressListener
import evaluationsync.InspectionStatusUseCase
import evaluationsync.OvTaxFetcher
import app.evaluation.sync.SyncUseCase
import app.domain.ExecutorTask
import app.inspection.state.InspectionApi
import app.di.modules4.AuctionLabelIconMapper
import app.di.modules4.StatusMapper
import jalraria.GetReRunPriceStateUseCase
import app.jalraria.domain.JalraRiaUtils
import app.jalraria.domain.PublishPriceAcceptedUseCase
import jalraria.ReRunPriceValidateUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.feature.overview.CarInfoLoader
import app.feature.overview.OverviewDataSource
import overview.OverviewItemSendResultUseCase
import app.feature.overview.OverviewLoader
import overview.OverviewRestartUseCase
import overview.OverviewUseCase
import overview.OverviewViewModel
import overview.SubscribeOnResultUseCase
import app.inspection2.EvaReRunAuctionMutation
import app.inspection2.InspectionCarStatusQuery
import rerunconfirmation.ReRunConfirmationJalraRiaUseCase
import subjects.CarSummaryRepository
import syncrepository.LoadTestInspectionDataUseCase
import app.sync.repository.SyncRepository
import app.sync2.SyncStatusController
import verification.InspectionVerificationUseCase
import verification.SaveVerificationUseCase
import app.verification.VerificationDataSource

/**
 * Holds the two module definitions as properties; a get() in one module may refer to a type
 * declared only in the other, which resolves only when both are loaded into the same container.
 */
object InspectionModules {

    val useCaseModule = module {
        // A factory, so each lookup builds a new RefreshAuctionUseCase with its own ExecutorTask
        // around the injected thread executor, not the single ExecutorTask declared at the end of
        // this module.
        factory { RefreshAuctionUseCase(
            executorTask = ExecutorTask(
                threadExecutor = get(),
            ),
            auctionSource = get(),
        ) }
        // Flowables are keyed by the data type of the query they run
        factory(named<InspectionCarStatusQuery.Data>()) {
            ApolloFlowables(
                apolloClient = get(),
                query = InspectionCarStatusQuery(vin = get()),
            )
        }
        factory { ApolloAuctionSource(inspectionFlowable = get()) }
        factory { AuctionDataSource(auctionSource = get()) }
        factory { ReRunConfirmationJalraRiaUseCase(
            jalraRiaUseCase = get(),
            executorTask = ExecutorTask(
                threadExecutor = get(),
            ),
            postExecutionThread = get(),
        ) }
        // Same pattern as the status query but keyed by the mutation's Data type; both definitions
        // produce ApolloFlowables, and only the qualifier decides whether a caller gets the query
        // or the mutation.
        factory(named<EvaReRunAuctionMutation.Data>()) {
            ApolloFlowables(
                apolloClient = get(),
                query = EvaReRunAuctionMutation(vin = get()),
            )
        }
        factory { SuggestedPriceViewModel(get()) }
        factory { CalviRelTracker(car = get()) }
        factory {
            ConfirmationDialogHelper(
                fetchCarInfo = get(),
                configProvider = get(),
            )
        }
        // This is a singleton. Anything that injects JalraRiaUtils shares one instance and the
        // dependencies captured at its first creation.
        single {
            JalraRiaUtils(
                confirmationJalraRiaUseCase = get(),
                getAuctionAlarmSound = get(),
            )
        }
        // Bound as ObservableUseCase under a string name, so it is found only by requesting
        // ObservableUseCase with named("reRunPriceValidateUseCase"); a lookup by the concrete
        // class type does not match this definition.
        single<ObservableUseCase>(named("reRunPriceValidateUseCase")) {
            ReRunPriceValidateUseCase(
                executorTask = ExecutorTask(
                    threadExecutor = get(),
                ),
                rerunPriceChecker = get(),
                getConfirmationDialogChecker = get(),
            )
        }
        // A single, so its ExecutorTask is built once at the first lookup and then shared by every
        // caller of this use case.
        single {
            PublishPriceAcceptedUseCase(
                executorTask = ExecutorTask(
                    threadExecutor = get(),
                ),
                rerunPriceChecker = get(),
            )
        }
        single {
            BidConverter()
        }
        // Its eight collaborators are resolved once, at the first lookup, and kept for as long as
        // the container holds this single.
        single {
            BidActionsHandler(
                newConfirmationUseCase = get(),
                fetchCarInfo = get(),
                fetchCarImagesUseCase = get(),
                auctionLabelMapper = get(),
                offerLocationMapper = get(),
                offerOriginMapper = get(),
                bidConverter = get(),
                dealerViewTypeDetector = get(),
            )
        }
        // Another ObservableUseCase binding; the distinct name keeps it apart from the validate
        // use case, since both share the same bound type and would otherwise clash.
        single<ObservableUseCase>(named("reRunPriceStateUseCase")) {
            GetReRunPriceStateUseCase(
                executorTask = ExecutorTask(
                    threadExecutor = get(),
                ),
                reRunPriceValidateUseCase = get(),
                fetchAuctionStatus = get(),
                fetchSuggestedBid = get(),
                bidActionsHandler = get(),
                car = get(),
                configProvider = get(),
            )
        }
        single {
            InspectionApi(
                apolloService = get(),
            )
        }
        // A factory, so each lookup builds new dialogs around the context the container supplies
        // at that moment.
        factory {
            InspectionDialogs(
                context = get(),
            )
        }
        // The one SyncRepository built here, from three APIs and the schedulers, is what every
        // later lookup receives.
        single {
            SyncRepository(
                inspectionApi = get(),
                offersApi = get(),
                basicAuctionInfoApi = get(),
                schedulers = get(),
            )
        }
        single<SubscribingUseCase>(named("LoadTestInspectionDataUseCase")) {
            LoadTestInspectionDataUseCase(
                repository = get(),
            )
        }
        // Shared ExecutorTask for anything that asks for this type; the use cases above construct
        // their own instances inline, so they do not go through this one.
        single { ExecutorTask(threadExecutor = get()) }
    }

    /**
     * Service-level definitions; as in the module above, each get() is resolved only when its
     * definition is first needed.
     */
    val serviceModule = module {
        single { DateParser() }
        single {
            CarInfoModule(
                apolloFlowables = get(),
            )
        }
        factory {
            OverviewLoader(
                carComments = get(),
                findExpertSyncS3Url = get(),
            )
        }
        single {
            EvaluationProgressRepository(
                applicationContext = get(),
                accountManager = get(),
                sharedPref = get(),
            )
        }
        single {
            OverviewDataSource(
                apolloFlow = get(),
                appDatabase = get(),
                nonCancellable = get(),
            )
        }
        single {
            CarInfoLoader(
                carInfoFetchStrategy = get(),
            )
        }
        single {
            AuctionStatusResolver(
                carInfoLoader = get(),
                sharedPref = get(),
                schedulers = get(),
            )
        }
        factory { OvTaxFetcher(
            carInfoRepository = get(),
            findLast = get(),
        ) }
        single {
            VerificationDataSource(
                wsService = get(),
            )
        }
        // A factory, so each lookup builds a new listener, yet every one receives the single
        // CarSummaryRepository registered under "ProgressSubject" below; two listeners created in
        // turn hold the same repository instance.
        factory {
            InspectionProgressListener(
                holder = get(),
                carSummaryRepository = get(named("ProgressSubject")),
            )
        }
        // The qualifier must match the one used by InspectionProgressListener exactly, or that
        // get() finds no definition.
        single(named("ProgressSubject")) { CarSummaryRepository<Any>() }
        single<ObservableUseCase>(named("inspectionStatusUseCase")) {
            InspectionStatusUseCase(get(), get())
        }
        single<ObservableUseCase>(named("inspectionDataUseCase")) {
            InspectionDataUseCase(get(), get())
        }
        // Unlike the other named use cases in this module, this one is a factory, so each lookup
        // with this name returns a new OverviewUseCase rather than a shared one.
        factory<ObservableUseCase>(named("OverviewUseCase")) {
            OverviewUseCase(get(), get())
        }
        single<SubscribingUseCase>(named("OverviewItemSendResult")) {
            OverviewItemSendResultUseCase(get(), get())
        }
        single<ObservableUseCase>(named("SubscribeOnResultResult")) {
            SubscribeOnResultUseCase(get(), get())
        }
        single<ObservableUseCase>(named("NAME_INSPECTION_VERIFICATION_USECASE")) {
            InspectionVerificationUseCase(get(), get())
        }
        single<SubscribingUseCase>(named("NAME_SAVE_VERIFICATION_USECASE")) {
            SaveVerificationUseCase(get(), get())
        }
        // A single, so every component that injects OverviewViewModel shares the one instance
        // created at the first request.
        single { OverviewViewModel(get()) }
        single<ActionUseCase>(named("OverviewRestartUseCase")) {
            OverviewRestartUseCase(get(), get())
        }
        // Both mappers are factories, so no instance is shared between callers.
        factory { AuctionLabelIconMapper() }
        factory { StatusMapper() }
        // SyncStatusController and SyncUseCase are singles while CheckEltaTorUseCase is a factory,
        // so only the latter is rebuilt on each lookup.
        single { SyncStatusController(get()) }
        factory { CheckEltaTorUseCase(get(), get()) }
        single { SyncUseCase(get(), get()) }
    }
}
