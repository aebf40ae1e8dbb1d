/*
 * Posts Android notifications for an inspection's document uploads and keeps a thread-safe set of
 * inspection ids whose final result should be shown. startTracking adds an id, and stopTracking
 * removes it and returns the ForegroundInfo a foreground worker needs. showResult posts a success
 * or failure notification and records a tracking event, but only for ids still in the set.
 * Progress and result notifications use the same numeric id, but only the result has a tag, so
 * they are separate entries and cancelNotification removes only the result. Tapping any of them
 * opens the main activity with the inspection id and a type string.
 */
package app.upload

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import com.brisavia.inspectionapp.R
import documents.InspectionRepository
import org.koin.core.parameter.parametersOf
import app.notification.EvaNotificationType
import app.notification.NavigationDataModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.inspection3.InspectionTracker
import lanvilia.TranslationsWrapper
import java.util.concurrent.ConcurrentHashMap
import upload.UploadState

class UploadNotifier(
    private val context: Context,
    private val translationsWrapper: TranslationsWrapper,
    private val notificationManager: NotificationManager
) : InspectionRepository, KoinComponent {
    /**
     * Backed by ConcurrentHashMap, so add, remove and membership checks need no external lock.
     */
    private val trackedIds = ConcurrentHashMap.newKeySet<Int>()

    override fun startTracking(inspectionId: Int) {
        trackedIds += inspectionId
    }

    override fun stopTracking(inspectionId: Int, state: UploadState): ForegroundInfo {
        // Remove it from tracking before building the notification
        trackedIds -= inspectionId

        val notification = buildNotification(inspectionId, state, NOT_TRACKING)
        // Int.hashCode() is the value itself, so inspection 42 uses notification id 42.
        return ForegroundInfo(inspectionId.hashCode(), notification, 0)
    }

    override fun showProgress(inspectionId: Int) {
        val notification = buildNotification(inspectionId, UploadState.RUNNING, NOT_TRACKING)
        // Untagged, so this replaces an earlier progress notification for the same inspection and
        // leaves the tagged result notification alone.
        notificationManager.notify(inspectionId.hashCode(), notification)
    }

    override fun showResult(inspectionId: Int, state: UploadState) {
        if (inspectionId !in trackedIds) return

        // Resolved lazily from Koin, with the inspection id passed as a string parameter.
        val tracker: InspectionTracker by inject { parametersOf(inspectionId.toString()) }
        val evaType = when (state) {
            UploadState.COMPLETE -> EvaNotificationType.PURCHASE_DOCUMENTS_UPLOAD_SUCCESS
            UploadState.FAILED -> EvaNotificationType.PURCHASE_DOCUMENTS_UPLOAD_FAILED
            else -> error("Invalid notification state")
        }
        tracker.trackNotification(evaType.rawValue, false)

        val notification = buildNotification(inspectionId, state, evaType.rawValue)
        // The tag keeps this notification separate from the untagged progress notification that
        // has the same id.
        notificationManager.notify(VIEW_RESULT_TAG, inspectionId.hashCode(), notification)
    }

    override fun cancelNotification(inspectionId: Int) {
        notificationManager.cancel(VIEW_RESULT_TAG, inspectionId.hashCode())
    }

    private fun buildNotification(inspectionId: Int, state: UploadState, notificationType: String): Notification {
        // Notification channels exist only from API 26; creating one again with the same id does
        // not duplicate it, and older versions ignore the empty channel id.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "All notifications",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)

            channel.id
        } else {
            ""
        }

        val key = when (state) {
            UploadState.COMPLETE -> "local_notification_docsUpload_success_title"
            UploadState.FAILED -> "local_notification_docsUpload_error_title"
            else -> "local_notification_docsUpload_inprogress_title"
        }
        val text = translationsWrapper.getLabel(key)
        val isProgress = state == UploadState.RUNNING

        return NotificationCompat.Builder(context, channelId).apply {
            setContentTitle("Field Companion")
            setTicker("Field Companion")
            setContentText(text)
            setSmallIcon(R.drawable.ic_eva_notification)
            // Only the RUNNING notification is ongoing, so the user cannot swipe it away while the
            // upload runs.
            setOngoing(isProgress)

            // set intent so when user taps on notification, open proper actvity
            val intent = Intent().apply {
                putExtra(
                    "key_notification_navigation_data",
                    NavigationDataModel(inspectionId, notificationType)
                )
                setClassName(context.packageName, "com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity")
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

            setContentIntent(
                PendingIntent.getActivity(
                    context,
                    inspectionId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )

            setStyle(NotificationCompat.BigTextStyle())

        }.build()
    }

    companion object {
        private const val NOT_TRACKING = "NOT_TRACKING"
        private const val VIEW_RESULT_TAG = "UPLOAD_RESULT_TAG"
        private const val CHANNEL_ID = "DEFAULT_CHANNEL_ID"
    }
}
