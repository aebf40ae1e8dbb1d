package com.brisavia.purchaseapp.solrira.ui.main

import android.app.NotificationManager
import app.base.StateMapper
import app.carinfo.jw.LoadCarInfoUseCase
import app.di26.ModelSourceFactory
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.evaluation.sync.InspectionProgressListener
import io.reactivex.subjects.BehaviorSubject
import app.di10.AuctionStatusResolverSingleDefinition
import app.di10.CarInfoRepositorySingleDefinition
import app.di10.SuggestedPriceFactoryDefinition
import app.di10.TaxFactoryDefinition
import app.di10.executorReviewManagerDefinition
import app.feature.overview.CarInfoLoader
import app.di10.executorReviewManagerFactoryDefinition
import app.feature.overview.OverviewLoader
import app.sync.repository.SyncCarDataUseCase
import app.sync2.SyncStatusController
import app.sync2.SyncStatusNotifier
import app.util3.CountdownTimer
import evaluationsync.InspectionStatusUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import upload.UploadResultNotifications

/**
 * The overview view model (OverviewViewModelFactory) with the definitions it asks for that no module in the build
 * registers: those of the left-out app/di10/InspectionModules, whose use cases stand nowhere under the names it
 * gives them, registered here from the classes that do the same work, the reducer and the progress mapper.
 */
val overviewViewModelModule = module {
    // The car info of the stored inspection: app.evaluation.sync's CarInfoUseCase over its CarInfoRepositoryImpl
    // (the CarInfoLoader), with the state mapper and resolver it takes, by their definitions in app/di10.
    factory<ObservableUseCase<*, *>>(named("inspectionDataUseCase"), definition = executorReviewManagerDefinition)
    single<CarInfoLoader>(definition = CarInfoRepositorySingleDefinition)
    factory(definition = TaxFactoryDefinition)
    single(definition = AuctionStatusResolverSingleDefinition)
    // The submit's sync: its results come back through the sync status broadcasts.
    single { SyncStatusController(get(), get<SyncStatusNotifier>().syncStatusSubject) }
    single<ObservableUseCase<*, *>>(named("inspectionStatusUseCase")) { InspectionStatusUseCase(get(), get()) }
    single<ObservableUseCase<*, *>>(named("NAME_INSPECTION_VERIFICATION_USECASE")) { get<LoadCarInfoUseCase>() }
    factory<StateMapper<*, *>>(TypeQualifier(DataStateMapper::class), definition = DataStateMapperFactory.INSTANCE)
    factory { OverviewReducer() }
    single<upload.InspectionRepository> {
        UploadResultNotifications(androidContext().getSystemService(NotificationManager::class.java))
    }
    viewModel(definition = OverviewViewModelFactory.INSTANCE)
    // The submit's "still working" countdown (di26's appModule keeps its definition switched off).
    factory<CountdownTimer> { ModelSourceFactory(this, it) }
    // The sections with their progress (the calculators and their AnalysersHolder are app.data.db's appModule's).
    single { InspectionProgressListener(get(), BehaviorSubject.create()) }
    // "OverviewUseCase": app.evaluation.sync's ExecutorFactoryService over the progress repository, ProgressRepositoryImpl
    factory<OverviewLoader>(definition = SuggestedPriceFactoryDefinition)
    factory<ObservableUseCase<*, *>>(named("OverviewUseCase"), definition = executorReviewManagerFactoryDefinition)
    // The test inspection data that the overview's debug button loads from the bundled file.
    single<ExecutorTask<*>>(named("LoadTestInspectionDataUseCase")) { SyncCarDataUseCase(get(), get()) }
}
