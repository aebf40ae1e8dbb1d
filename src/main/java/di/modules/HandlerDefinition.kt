/*
 * Koin definition building an UpdatePreferencesUseCase on the shared
 * NotificationPermissionRepository; DataModules exposes it as a UseCase named
 * SaveNotificationPermissionStatusUseCase, so lookups must use that type and qualifier.
 */
package di.modules

import app.notification.NotificationPermissionRepository
import app.notifications.UpdatePreferencesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HandlerDefinition: (Scope, ParametersHolder) -> UpdatePreferencesUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdatePreferencesUseCase = UpdatePreferencesUseCase(
        scope.get(NotificationPermissionRepository::class)
    )
}
