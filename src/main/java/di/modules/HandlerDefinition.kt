package di.modules

import app.notification.NotificationPermissionRepository
import app.notifications.SaveNotificationPermissionStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registered as a UseCase under the "SaveNotificationPermissionStatusUseCase" qualifier; depends
 * on the permission repository.
 */
object HandlerDefinition: (Scope, ParametersHolder) -> SaveNotificationPermissionStatusUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveNotificationPermissionStatusUseCase = SaveNotificationPermissionStatusUseCase(
        scope.get(NotificationPermissionRepository::class)
    )
}
