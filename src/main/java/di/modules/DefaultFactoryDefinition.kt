/*
 * Koin definition that creates a NotificationsHelper with no dependencies; registered as a
 * factory, it runs on every lookup.
 */
package di.modules

import app.notifications.NotificationsHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultFactoryDefinition: (Scope, ParametersHolder) -> NotificationsHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationsHelper = NotificationsHelper()
}
