/*
 * Queues a one-off DocumentUploadWorker through WorkManager for an inspection and user, and passes
 * both ids as worker input data.
 */
package app.upload

import androidx.work.workDataOf
import com.brisavia.purchaseapp.service.documentupload.impl.DocumentUploadWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import uploadapi.UploadWorkScheduler

class DocumentUploadScheduler(
    private val workManager: WorkManager
) : UploadWorkScheduler {

    override fun enqueueUpload(
        inspectionId: Int,
        userId: Long
    ) {
        // The tag carries the inspection id, so inspection 42 gets DOCUMENT_UPLOAD_WORKER_TAG42.
        // Each call adds a new request, even if one is already queued.
        workManager.enqueue(
            listOf(
                OneTimeWorkRequest.Builder(DocumentUploadWorker::class.java)
                    .setInputData(
                        workDataOf(
                            "inspection_id" to inspectionId,
                            "user_id" to userId
                        )
                    )
                    .addTag("DOCUMENT_UPLOAD_WORKER_TAG$inspectionId")
                    .build()
            )
        )
    }
}
