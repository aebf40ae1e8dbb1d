package documents

import androidx.work.ForegroundInfo
import upload.UploadState

/**
 * The notifications of an inspection's document upload (app.upload.UploadNotifier): an upload's progress, and its result
 * for the inspections that are tracked.
 */
interface InspectionRepository {
    fun startTracking(inspectionId: Int)

    fun stopTracking(inspectionId: Int, state: UploadState): ForegroundInfo

    fun showProgress(inspectionId: Int)

    fun showResult(inspectionId: Int, state: UploadState)

    fun cancelNotification(inspectionId: Int)
}
