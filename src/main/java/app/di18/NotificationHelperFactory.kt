/*
 * Builds the InspectionRepository binding as an UploadNotifier, passing the scope's context, its
 * TranslationsWrapper and the NotificationManager that NotificationManagerFactory supplies through
 * the module.
 */
package app.di18

import android.app.NotificationManager
import app.di.modules.getContext
import app.upload.UploadNotifier
import lanvilia.TranslationsWrapper
import parameter.ParametersHolder
import scope.Scope

object NotificationHelperFactory : (Scope, ParametersHolder) -> UploadNotifier {
    override fun invoke(scope: Scope, params: ParametersHolder): UploadNotifier = UploadNotifier(
        getContext(scope),
        scope.get(null, TranslationsWrapper::class, null),
        scope.get(null, NotificationManager::class, null)
    )
}
