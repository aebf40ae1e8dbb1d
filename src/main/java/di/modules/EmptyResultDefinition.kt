/*
 * Koin definition that creates a NotificationPermissionStore with no dependencies, ignoring
 * parameters; DataModules binds the result as a single.
 */
package di.modules

import app.notification.NotificationPermissionStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmptyResultDefinition: (Scope, ParametersHolder) -> NotificationPermissionStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationPermissionStore = NotificationPermissionStore()
}
