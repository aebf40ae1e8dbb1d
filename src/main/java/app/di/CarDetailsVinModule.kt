package app.di

import app.carrepository.impl.CarDetailsRepositoryImpl
import app.carrepository.impl.InspectionRepositoryImpl
import app.carrepository.impl.SubmitVinUseCase
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.vin.VinAnalyticsTracker
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec.LabelPresenterFactory
import inspection.vin.VinInspectionRepository
import inspection.vin.VinStateStore
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The car details' VIN data: the stored VIN of an inspection (its car detail row) and its submit to the backend, with
 * the use cases the VIN page looks up by name ("GetVinUseCase", "SaveVinUseCase", "VinUseCase"), and the page's tracker.
 */
val carDetailsVinModule = module {
    single<VinStateStore> { CarDetailsRepositoryImpl(get()) }
    single<VinInspectionRepository> { InspectionRepositoryImpl(get(), get(), get()) }
    factory<ObservableUseCase<*, *>>(named("GetVinUseCase")) { ExecutorClientDefinition(this, it) }
    factory<ExecutorTask<*>>(named("SaveVinUseCase")) { ExecutorServiceFactoryDefinition(this, it) }
    factory<ObservableUseCase<*, *>>(named("VinUseCase")) { SubmitVinUseCase(get(), get()) }
    // the VIN page's analytics, for the inspection id it passes
    factory<VinAnalyticsTracker> { LabelPresenterFactory(this, it) }
}
