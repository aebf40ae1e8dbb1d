package app.di20

import app.fileupload2.FailedNotificationManager
import i3.h_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UploadFailureDefinition : Function2<Scope, ParametersHolder, FailedNotificationManager>  {
    override fun invoke(scope: Scope, params: ParametersHolder): FailedNotificationManager {
        // The pending intent comes from the "fileUploadFailedPi" qualifier, not just its type, so
        // the qualifier name must match its registration.
        return FailedNotificationManager(scope.a(null, ig0.a_2::class, h_2.a("fileUploadFailedPi")))
    }

}
