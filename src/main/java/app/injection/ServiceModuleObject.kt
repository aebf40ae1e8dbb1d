package app.injection

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.service.appointments.Placeholder
import app.servicebook.InspectionValidators
import app.service.appointments.ServiceBookAppointmentsKt
import app.servicebook.ServiceBookSectionMapper
import app.servicebook.mapper.ServiceUiToDbMapper
import inspection.model.ServiceGateway
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * ServiceModule (ServiceModule.kt, out: it registers its use cases under raw generic types) in Koin's DSL: the PI service
 * page's use cases under the names its view model's factory asks for, as singles, over the service book's repository
 * (app.servicebook.ServiceBookRepositoryImpl), its section mapper and the appointments' keys, with the row mapper that the
 * repository takes.
 */
object ServiceModule {
    val module: Module = module {
        single<ServiceGateway> { CompositeServiceFactory(this, it) }
        single<ServiceBookSectionMapper> { DefaultServiceFactory(this, it) }
        single<ServiceBookAppointmentsKt> { LocalStoreFactory(this, it) }
        single { ServiceUiToDbMapper(get()) }
        single<Placeholder> { SecondaryStoreFactory(this, it) }
        single<ObservableUseCase<*, *>>(named("SERVICE_GET_USE_CASE_PI")) { ExecutorTaskFactory(this, it) }
        single<ExecutorTask<*>>(named("SERVICE_CONFIRM_USE_CASE_PI")) { SyncTaskFactory(this, it) }
        single<ExecutorTask<*>>(named("SERVICE_SAVE_USE_CASE_PI")) { AsyncTaskFactory(this, it) }
        single<InspectionValidators> { ValidationServiceFactory2(this, it) }
        single<ObservableUseCase<*, *>>(named("SERVICE_VALIDATE_USE_CASE_PI")) { ValidationTaskFactory(this, it) }
    }
}
