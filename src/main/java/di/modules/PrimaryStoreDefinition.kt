/*
 * Koin definition building a DeRegisterDeviceTokenUseCase over the resolved
 * NotificationPermissionRepository; DataModules exposes it only as a SuspendProducer named
 * DeRegisterDeviceTokenUseCase, so lookups must use that type and name.
 */
package di.modules

import app.notification.NotificationPermissionRepository
import app.notifications.DeRegisterDeviceTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrimaryStoreDefinition: (Scope, ParametersHolder) -> DeRegisterDeviceTokenUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeRegisterDeviceTokenUseCase = DeRegisterDeviceTokenUseCase(
        scope.get(NotificationPermissionRepository::class)
    )
}
