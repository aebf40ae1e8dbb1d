/*
 * Answers push-token provider queries from Android and Firebase services: notification enablement
 * from NotificationManagerCompat, the device identifier from secure settings, and the messaging
 * token from Firebase. Each is read fresh on every call, and no state is kept between calls.
 */
package app.notifications

import android.content.Context
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import app.notification.PushTokenProvider
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.cancellation.CancellationException

// Notifications local data source
internal class NotificationsLocalDataSourceImpl(private val context: Context) :
    PushTokenProvider {
    override val isEnabled get() = NotificationManagerCompat.from(context).areNotificationsEnabled()

    override suspend fun fetchToken(): String {
        // Any failure other than cancellation becomes an empty token rather than an
        // exception.
        val token = try {
            FirebaseMessaging.getInstance().token.await()
        } catch (exception: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being swallowed by
            // the generic Exception branch below.
            throw exception
        } catch (exception: Exception) {
            null
        }
        return token ?: ""
    }

    override val token: String get() = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    )

    override fun refresh() {
        // no-op
    }
}
