/*
 * Koin definition building a PromptStateUseCase over the resolved
 * NotificationPermissionRepository; it is registered as the GetNotificationPromptStatusUseCase
 * producer.
 */
package di.modules

import app.notification.NotificationPermissionRepository
import app.notifications.PromptStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheDefinition: (Scope, ParametersHolder) -> PromptStateUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PromptStateUseCase = PromptStateUseCase(
        scope.get(NotificationPermissionRepository::class)
    )
}
