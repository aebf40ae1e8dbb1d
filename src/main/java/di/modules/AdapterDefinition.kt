/*
 * Koin definition that builds a NotificationAllowedUseCase over the
 * NotificationPermissionRepository resolved from the calling scope; DataModules registers it as a
 * named single.
 */
package di.modules

import app.notification.NotificationPermissionRepository
import app.notifications.NotificationAllowedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdapterDefinition: (Scope, ParametersHolder) -> NotificationAllowedUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationAllowedUseCase = NotificationAllowedUseCase(
        scope.get(NotificationPermissionRepository::class)
    )
}
