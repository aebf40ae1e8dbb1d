/*
 * Uploads the temporary document files stored for one record, tracks per-file progress, submits
 * them, and then finalizes. uploadDocuments first asks the repository whether uploading is
 * allowed; if not, it goes straight to deleteTemporaryFiles. Otherwise it reads the stored status
 * and inspection once, uploads, submits, waits, marks the record submitted and finalizes. Any
 * non-cancellation error sets state FAILED, sends a tracking event and returns a failed Result.
 */
package app.upload

import android.util.Log
import app.inspection.model.InspectionEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import provider.ProviderImpl
import documents.DocumentRepository
import documents.FileUploader
import documents.DocumentUploadUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import upload.UploadProgress
import upload.UploadState
import upload.UploadStatus
import java.io.File

class InvoiceUploader(
    val repository: DocumentRepository,
    val fileUploader: FileUploader
) : DocumentUploadUseCase, KoinComponent {
    private val analytics by inject<ProviderImpl>()

    /**
     * Set during uploadDocuments and read by both the analytics call and the failure event; empty
     * when the inspection is missing.
     */
    private var stockNumber = ""

    override suspend fun uploadDocuments(id: Int, androidId: Long): Result<Unit>  {
        return try {
            if (!repository.canUpload(id)) {
                deleteTemporaryFiles(id, androidId)
                return Result.success(Unit)
            }

            // Only the first emitted status is used; an empty flow throws here and lands in the
            // failure branch.
            val uploadStatus: UploadStatus = repository.observeUploadStatus(id, androidId).firstOrNull()
                ?: throw IllegalStateException("Upload status is empty")

            val entity: InspectionEntity? = repository.observeInspection(id, androidId).firstOrNull()
            stockNumber = entity?.stockNumber ?: ""

            // Progress resumes from the stored value, so a stored 2 of 5 followed by three
            // callbacks saves 3, 4, then 5 of 5.
            var currentProgress = uploadStatus.progress

            // Each callback from the uploader advances the stored progress by one
            fileUploader.upload(id, androidId) {
                currentProgress = UploadProgress(
                    progress = currentProgress.progress + 1,
                    total = currentProgress.total
                )

                repository.saveProgress(id, androidId, currentProgress)
            }

            val submitted = repository.submitDocuments(id, androidId)
            // A false result is turned into an exception so it takes the same FAILED path as other
            // errors.
            if (!submitted) throw IllegalStateException("Failed to submit documents!")
            delay(2000)
            repository.markSubmitted(id, androidId)
            analytics.setStockNumber(stockNumber)
            deleteTemporaryFiles(id, androidId)

            Result.success(Unit)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working instead of marking the upload
            // failed.
            throw e
        } catch (e: Throwable) {
            Log.e("DocumentUpload", e.localizedMessage, e)
            repository.setUploadState(id, androidId, UploadState.FAILED)
            analytics.tracker.track("purchDocFileFailed",
                hashMapOf("stock_number" to stockNumber,
                    "label" to "invoiceUpload")
            )
            Result.failure(e)
        }
    }

    /**
     * Marks the upload COMPLETE before deleting, ignores each file's delete result, then clears
     * the stored paths.
     */
    suspend fun deleteTemporaryFiles(id: Int, androidId: Long) {
        repository.setUploadState(id, androidId,  UploadState.COMPLETE)
        val paths = repository.getTemporaryFilePaths(id, androidId)
        paths.forEach {
            File(it).delete()
        }
        repository.clearTemporaryPaths(id, androidId)
    }
}
