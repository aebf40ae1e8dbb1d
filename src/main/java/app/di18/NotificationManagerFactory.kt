/*
 * Fetches the system NotificationManager from the context held by the scope; if the service comes
 * back null or of another type, the cast throws.
 */
package app.di18

import android.app.NotificationManager
import android.content.Context
import app.di.modules.getContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationManagerFactory : (Scope, ParametersHolder) -> NotificationManager {
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationManager = 
        scope.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
