package app.injection

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.service.appointments.Placeholder
import app.servicebook.InspectionValidators
import app.servicebook.ServiceBookGateway
import inspection.model.ServiceGateway
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * ServiceModule (ServiceModule.kt, out: it registers its use cases under raw generic types, and its gateway, section mapper
 * and appointments definitions build classes that are another rendering or can't be built) in Koin's DSL: the PI service
 * page's use cases under the names its view model's factory asks for, as singles. The gateway is app.servicebook's
 * ServiceBookGateway; nothing asks for the section mapper or the appointments' file class, which it registered too.
 */
object ServiceModule {
    val module: Module = module {
        single<ServiceGateway> { ServiceBookGateway(get()) }
        single<Placeholder> { SecondaryStoreFactory(this, it) }
        single<ObservableUseCase<*, *>>(named("SERVICE_GET_USE_CASE_PI")) { ExecutorTaskFactory(this, it) }
        single<ExecutorTask<*>>(named("SERVICE_CONFIRM_USE_CASE_PI")) { SyncTaskFactory(this, it) }
        single<ExecutorTask<*>>(named("SERVICE_SAVE_USE_CASE_PI")) { AsyncTaskFactory(this, it) }
        single<InspectionValidators> { ValidationServiceFactory2(this, it) }
        single<ObservableUseCase<*, *>>(named("SERVICE_VALIDATE_USE_CASE_PI")) { ValidationTaskFactory(this, it) }
    }
}
