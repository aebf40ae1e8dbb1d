/*
 * Builds the Koin module for notification and inspection-tracking dependencies by passing a
 * builder object to module(). The builder binds each definition object to an interface or
 * supertype. Several use cases share the SuspendProducer or UseCase type and are told apart only
 * by string qualifiers, so consumers must request them with the same named() values. Most bindings
 * are singles, created once on first lookup; NotificationsHelper and InspectionTracker are
 * factories, rebuilt on every lookup.
 */
package di.modules

import app.inspection3.InspectionTracker
import app.notification.NotificationPermissionRepository
import app.notification.NotificationPermissionStore
import app.notification.PushTokenProvider
import app.notifications.NotificationsHelper
import app.notifications.UpdateTokenUseCase
import app.notifications2.NotificationHelper
import app.usecase.SuspendProducer
import app.usecase.UseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object DataModules {
    val dataModule: Module = module(moduleDeclaration = DataModuleBuilder)

    private object DataModuleBuilder: (Module) -> Unit {
        override fun invoke(module: Module) {
            module.single<PushTokenProvider>(definition = ApiServiceDefinition)
            module.factory<NotificationsHelper>(definition = DefaultFactoryDefinition)
            // Needs an inspection id, which callers pass with parametersOf, so each lookup yields
            // a tracker for its own id.
            module.factory<InspectionTracker>(definition = NamedSourceDefinition)
            module.single<NotificationHelper>(definition = CompositeRepositoryDefinition)
            // The use cases and NotificationHelper-based repository share this single, so all of
            // them see one repository instance.
            module.single<NotificationPermissionRepository>(definition = PreferencesRepositoryDefinition)
            module.single<SuspendProducer<*>>(named("GetNotificationPromptStatusUseCase"), definition = CacheDefinition)
            module.single<SuspendProducer<*>>(named("CheckNotificationAllowedUseCase"), definition = AdapterDefinition)
            module.single<UseCase<*>>(named("SaveNotificationPermissionStatusUseCase"), definition = HandlerDefinition)
            module.single<UpdateTokenUseCase>(definition = GatewayDefinition)
            module.single<SuspendProducer<*>>(named("DeRegisterDeviceTokenUseCase"), definition = PrimaryStoreDefinition)
            module.single<NotificationPermissionStore>(definition = EmptyResultDefinition)
        }
    }

}
