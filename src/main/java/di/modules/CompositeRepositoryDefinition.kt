/*
 * Koin definition that builds the single NotificationHelper from the Android context, a
 * NotificationsHelper and a UserService, all resolved from the calling scope.
 */
package di.modules

import app.notifications.NotificationsHelper
import app.notifications2.NotificationHelper
import app.user.data.UserService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompositeRepositoryDefinition: (Scope, ParametersHolder) -> NotificationHelper {
    /**
     * NotificationsHelper is bound as a factory, so this single keeps the one instance created
     * when it is first resolved.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationHelper = NotificationHelper(
        scope.androidContext(),
        scope.get(NotificationsHelper::class),
        scope.get(UserService::class),
    )
}
