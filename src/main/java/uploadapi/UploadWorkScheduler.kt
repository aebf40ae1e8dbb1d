package uploadapi

import app.transfer.ModuleServiceA

/**
 * Queues the upload of an inspection's purchase documents (DocumentUploadScheduler: one DocumentUploadWorker); as the
 * upload manager of the start-upload use case, onRange(inspectionId, userId) queues it.
 */
interface UploadWorkScheduler : ModuleServiceA {
    fun enqueueUpload(inspectionId: Int, userId: Long)

    override fun onRange(rangeStart: Int, rangeEnd: Long) = enqueueUpload(rangeStart, rangeEnd)
}
