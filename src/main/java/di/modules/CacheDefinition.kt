package di.modules

import app.notification.NotificationPermissionRepository
import app.notifications.GetNotificationPromptStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registered under the "GetNotificationPromptStatusUseCase" qualifier; depends on the singleton
 * permission repository.
 */
object CacheDefinition: (Scope, ParametersHolder) -> GetNotificationPromptStatusUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetNotificationPromptStatusUseCase = GetNotificationPromptStatusUseCase(
        scope.get(NotificationPermissionRepository::class)
    )
}
