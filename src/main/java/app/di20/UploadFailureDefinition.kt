/*
 * Creates a FailedNotificationManager from the RxJava BehaviorSubject that Koin holds under the
 * qualifier "fileUploadFailedPi"; if nothing is registered under that name, resolution fails.
 */
package app.di20

import app.fileupload2.FailedNotificationManager
import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UploadFailureDefinition : Function2<Scope, ParametersHolder, FailedNotificationManager>  {
    override fun invoke(scope: Scope, params: ParametersHolder): FailedNotificationManager {
        return FailedNotificationManager(scope.get(io.reactivex.subjects.BehaviorSubject::class, named("fileUploadFailedPi"), null))
    }

}
