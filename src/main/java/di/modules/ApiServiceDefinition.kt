/*
 * Koin definition that builds a NotificationsLocalDataSourceImpl from the scope's Android context;
 * DataModules binds the result as the single PushTokenProvider.
 */
package di.modules

import app.notifications.NotificationsLocalDataSourceImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiServiceDefinition: (Scope, ParametersHolder) -> NotificationsLocalDataSourceImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationsLocalDataSourceImpl = NotificationsLocalDataSourceImpl(scope.androidContext())
}
