package documents

import androidx.work.ForegroundInfo
import upload.UploadState

/**
 * The upload status that DocumentUploadWorker shows while it uploads an inspection's documents: it removes an earlier
 * one, builds the foreground notification of the running upload and changes the status when the upload ends.
 */
interface DocumentUploadStatusRepository {
    fun remove(inspectionId: Int)

    fun createForegroundInfo(inspectionId: Int, state: UploadState): ForegroundInfo

    fun changeStatus(inspectionId: Int, state: UploadState)
}
