/*
 * Exposes one Koin module that binds service-book, inspection and validation types to this
 * package's factory objects. Each binding is a single, so Koin builds the instance on first
 * request and reuses it afterwards. The factories fetch their constructor arguments from the same
 * container, so those types must also be declared to Koin.
 */
package app.injection

import app.auction.di.registered.ExecutorTask
import app.auction.di.registered.ObservableUseCase
import app.service.appointments.Placeholder
import app.service.appointments.ServiceBookAppointmentsKt
import inspection.model.ServiceGateway
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.servicebook.InspectionValidators
import app.servicebook.ServiceBookSectionMapper

object ServiceModule {
    val module: Module = module(moduleDeclaration = ServiceModuleDefinition)

    private object ServiceModuleDefinition : (Module) -> Unit {
        override fun invoke(module: Module) {
            module.single<ServiceGateway>(definition = CompositeServiceFactory)
            module.single<ServiceBookSectionMapper>(definition = DefaultServiceFactory)
            module.single<ServiceBookAppointmentsKt>(definition = LocalStoreFactory)
            module.single<Placeholder>(definition = SecondaryStoreFactory)
            // Named qualifiers keep the two ObservableUseCase bindings, and the two ExecutorTask
            // bindings, apart; a consumer must request the matching name to get the intended task.
            module.single<ObservableUseCase>(named("SERVICE_GET_USE_CASE_PI"), definition = ExecutorTaskFactory)
            module.single<ExecutorTask>(named("SERVICE_CONFIRM_USE_CASE_PI"), definition = SyncTaskFactory)
            module.single<ExecutorTask>(named("SERVICE_SAVE_USE_CASE_PI"), definition = AsyncTaskFactory)
            module.single<InspectionValidators>(definition = ValidationServiceFactory2)
            module.single<ObservableUseCase>(named("SERVICE_VALIDATE_USE_CASE_PI"), definition = ValidationTaskFactory)
        }
    }
}
