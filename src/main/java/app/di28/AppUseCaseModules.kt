package app.di28

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Every binding is a single, so each class is built once and that instance is shared by all
 * injection sites.
 */
object AppUseCaseModules {
    val module = module {
        single { CameraArguments() }
        // Qualifiers are required because two types are each bound more than once; an unqualified
        // get of them cannot pick one.
        single<ObservableUseCase>(named("inspectionGridNavUseCase")) { AcceptBidAction(get()) }
        single<ExecutorTask>(named("sendInspectionGridNavUseCase")) { AcceptBidRetry(get()) }
        single { AcceptTopBidAction() }
        single { AdditionalInfoStoreFactory(get()) }
        single<ObservableUseCase>(named("GeneralImagesGetUseCase")) { LicensePlateState(get()) }
        single<ExecutorTask>(named("GeneralImagesSaveUseCase")) { CarDetailsSaveFactory(get()) }
    }
}
