package di.modules

import app.notification.NotificationPermissionRepository
import app.notifications.CheckNotificationAllowedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registered under the "CheckNotificationAllowedUseCase" qualifier; depends on the singleton
 * permission repository.
 */
object AdapterDefinition: (Scope, ParametersHolder) -> CheckNotificationAllowedUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckNotificationAllowedUseCase = CheckNotificationAllowedUseCase(
        scope.get(NotificationPermissionRepository::class)
    )
}
