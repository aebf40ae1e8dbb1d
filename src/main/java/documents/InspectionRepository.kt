package documents

import androidx.work.ForegroundInfo
import upload.UploadState

/**
 * The notifications of an inspection's document upload (app.upload.UploadNotifier): an upload's progress, and its result
 * for the inspections that are tracked. They are DocumentUploadWorker's upload status: the worker takes an earlier
 * result down, runs in the foreground under the running upload's notification and shows the result when it ends.
 */
interface InspectionRepository : DocumentUploadStatusRepository {
    fun startTracking(inspectionId: Int)

    fun stopTracking(inspectionId: Int, state: UploadState): ForegroundInfo

    fun showProgress(inspectionId: Int)

    fun showResult(inspectionId: Int, state: UploadState)

    fun cancelNotification(inspectionId: Int)

    override fun remove(inspectionId: Int) = cancelNotification(inspectionId)

    override fun createForegroundInfo(inspectionId: Int, state: UploadState) = stopTracking(inspectionId, state)

    override fun changeStatus(inspectionId: Int, state: UploadState) = showResult(inspectionId, state)
}
