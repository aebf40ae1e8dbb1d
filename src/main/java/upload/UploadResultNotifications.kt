package upload

import android.app.NotificationManager

/**
 * The overview's InspectionRepository: when the overview loads an inspection, the result notification of its
 * uploads (posted by the upload notifier under the "UPLOAD_RESULT_TAG" tag and the inspection's id) is taken
 * down, as the user now sees the inspection itself.
 */
class UploadResultNotifications(private val notificationManager: NotificationManager) : InspectionRepository {

    override fun update(inspectionId: Int) {
        notificationManager.cancel(RESULT_TAG, inspectionId.hashCode())
    }

    private companion object {
        const val RESULT_TAG = "UPLOAD_RESULT_TAG"
    }
}
