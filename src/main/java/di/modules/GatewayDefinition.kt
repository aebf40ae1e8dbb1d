/*
 * Koin definition building an UpdateTokenUseCase over the NotificationPermissionRepository from
 * the resolving scope; it is registered unqualified under its own type.
 */
package di.modules

import app.notification.NotificationPermissionRepository
import app.notifications.UpdateTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GatewayDefinition: (Scope, ParametersHolder) -> UpdateTokenUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateTokenUseCase = UpdateTokenUseCase(
        scope.get(NotificationPermissionRepository::class)
    )
}
