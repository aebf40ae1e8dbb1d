package app.di26

import analytics2.AnalyticsDependencies
import android.content.Context
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's crash and log reporting: messages and exceptions go to the crash reports, debug and
 * error lines to the log.
 */
class TrackingServiceProvider(val context: Context) : AnalyticsDependencies {
    private val crashReports by lazy { FirebaseCrashlytics.getInstance() }

    override fun log(message: String) = crashReports.log(message)

    override fun d(message: String) {
        Log.d(TAG, message)
    }

    override fun e(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    override fun report(throwable: Throwable) = crashReports.recordException(throwable)

    override fun reportException(throwable: Throwable) = crashReports.recordException(throwable)

    override fun recordException(throwable: Throwable) = crashReports.recordException(throwable)

    override fun reportMessage(message: String) = crashReports.log(message)

    private companion object {
        const val TAG = "TrackingService"
    }
}
