package app.di20

import app.fileupload2.FailedNotificationManager
import i3.h_2
import vi0.a_2
import yi0.b_2

object UploadFailureDefinition : Function2<b_2, a_2, FailedNotificationManager>  {
    override fun invoke(scope: b_2, params: a_2): FailedNotificationManager {
        // The pending intent comes from the "fileUploadFailedPi" qualifier, not just its type, so
        // the qualifier name must match its registration.
        return FailedNotificationManager(scope.a(null, ig0.a_2::class, h_2.a("fileUploadFailedPi")))
    }

}
