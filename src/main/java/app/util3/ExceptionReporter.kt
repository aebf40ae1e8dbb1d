package app.util3

import app.domain.MessageReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends messages about failures to the crash reports.
 */
class ExceptionReporter : MessageReporter {
    override fun log(exception: String) {
        FirebaseCrashlytics.getInstance().log(exception)
    }
}
