/*
 * Posts a system notification built from a push payload map and records it through an
 * InspectionTracker; later it reads back the navigation data that a tapped notification carried
 * and records it as opened. showNotification returns early when there is no session id. Otherwise
 * it maps the payload into a NotificationDataModel, loads the image with Glide and builds an
 * intent that opens the main activity with a NavigationDataModel extra. The inspection id, parsed
 * as an integer, serves as both the notification id and the PendingIntent request code, and cancel
 * relies on that. processBundle reads the same extra key that showNotification writes, and
 * checkRead relies on processBundle.
 */
package app.notifications2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.inspection3.InspectionTracker
import app.notification.NavigationDataModel
import app.notification.NotificationDataModel
import app.notifications.NotificationsHelper
import app.user.data.UserService
import com.brisavia.inspectionapp.R
import com.bumptech.glide.Glide
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import androidx.collection.ArrayMap

internal class NotificationHelper(
    private val context: Context,
    private val notificationDataMapper: NotificationsHelper,
    private val userSessionRepository: UserService
) : KoinComponent {

    fun showNotification(data: Map<String, String?>) {
        val sessionId = userSessionRepository.getSessionId()
        // A null or empty session id ends the call before anything is built, posted or tracked.
        if (sessionId.isNullOrEmpty()) {
            return
        }
        // A missing or null payload value becomes an empty string, so every field of the model is
        // non-null.
        val notificationData =
            NotificationDataModel(
                title = data.getOrDefault("title", null).orEmpty(),
                message = data.getOrDefault("message", null).orEmpty(),
                imageUrl = data.getOrDefault("image", null).orEmpty(),
                inspectionId = data.getOrDefault("inspectionId", null)
                    .orEmpty(),
                notificationType = data.getOrDefault("notificationType", null)
                    .orEmpty(),
            )
        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // get() blocks the calling thread until Glide has loaded the image; any exception gives
        // null, and the notification is then posted without a large icon.
        val imageBitmap: Bitmap? = try {
            Glide.with(context).asBitmap().load(notificationData.imageUrl).submit().get()
        } catch (e: Exception) {
            null
        }
        val notificationBuilder =
            NotificationCompat.Builder(context, "DEFAULT_CHANNEL_ID")
                .setSmallIcon(R.drawable.ic_eva_notification)
                .setContentTitle(notificationData.title)
                .setContentText(notificationData.message)
                .setLargeIcon(imageBitmap)
                .setColor(ContextCompat.getColor(context, R.color.tangerine))
                .setAutoCancel(true)
                .setSound(soundUri)
                .setStyle(NotificationCompat.BigTextStyle())

        val intent = Intent().apply {
            putExtra(
                "key_notification_navigation_data",
                NavigationDataModel(
                    inspectionId = notificationData.inspectionId.toIntOrNull() ?: -1,
                    inspectionType = notificationData.notificationType
                )
            )
            setClassName(
                context.packageName,
                "com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity"
            )
            // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing main activity, so
            // the tap brings that instance to the front.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // FLAG_UPDATE_CURRENT makes a later notification for the same inspection id reuse the
        // pending intent with the new extras; FLAG_IMMUTABLE keeps other apps from changing it.
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationData.inspectionId.toIntOrNull() ?: 0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        notificationBuilder.setContentIntent(pendingIntent)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from Android O on; creating a channel whose id already
        // exists does not add a second one, so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "DEFAULT_CHANNEL_ID",
                "All notifications",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(
            notificationData.inspectionId.toIntOrNull() ?: 0,
            notificationBuilder.build()
        )

        // The tracker is resolved lazily from Koin with the raw id string as its parameter; false
        // here and true in checkRead tell showing apart from opening.
        val inspectionTracker: InspectionTracker by inject {
            parametersOf(notificationData.inspectionId)
        }
        inspectionTracker.trackNotification(notificationData.notificationType, false)
    }

    /**
     * The navigation data a tapped notification put into [intent], or null when it holds none.
     */
    /** Takes down the notification of the inspection (notifications are posted under their inspection's id). */
    fun cancel(inspectionId: Int) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(inspectionId)
    }

    /**
     * Removes every notification the app has posted, not just those for one inspection.
     */
    fun cancelAllNotifications() {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    /**
     * Reads the key that showNotification puts on the tap intent.
     */
    fun processBundle(intent: Intent?): NavigationDataModel? =
        intent?.getParcelableExtra("key_notification_navigation_data")

    /**
     * Tracks the notification in [intent] as opened.
     */
    fun checkRead(intent: Intent?) {
        // An intent without that extra, such as an ordinary launch, returns without tracking
        // anything.
        val data = processBundle(intent) ?: return
        val inspectionTracker: InspectionTracker by inject {
            // The id is turned back into a string, so a payload id that could not be parsed
            // arrives here as "-1".
            parametersOf(data.inspectionId.toString())
        }
        inspectionTracker.trackNotification(data.inspectionType, true)
    }
}
