package documents

import app.evtenia.entity.DocumentEntity
import app.inspection.model.InspectionEntity
import kotlinx.coroutines.flow.Flow
import upload.UploadProgress
import upload.UploadState
import upload.UploadStatus

/**
 * What the purchase documents' upload (InvoiceUploader and its DocumentUploader) reads and writes of an inspection's
 * documents, their upload status and the backend (app.upload.DocumentUploadRepository), with the other members that
 * the repository declares (its document names and count, upload result, stored document key and progress).
 */
interface DocumentRepository : uploadapi.DocumentRepository {
    /** The inspection's documents (its invoice draft aside); a row's remote file is its upload URL once one is asked for. */
    suspend fun getDocuments(inspectionId: Int, userId: Long): List<DocumentEntity>

    /** Stores the document's upload URL (null: none) and whether its file went up. */
    suspend fun updateUploadResult(documentId: Int, url: String?, uploaded: Boolean)

    /** Whether the backend still takes the car's invoice (the car's ADD_INVOICE action). */
    suspend fun canUpload(inspectionId: Int): Boolean

    fun observeUploadStatus(inspectionId: Int, userId: Long): Flow<UploadStatus?>

    fun observeInspection(inspectionId: Int, userId: Long): Flow<InspectionEntity?>

    suspend fun saveProgress(inspectionId: Int, userId: Long, progress: UploadProgress)

    /** Hands the uploaded documents to the backend; false when it answered with errors. */
    suspend fun submitDocuments(inspectionId: Int, userId: Long): Boolean

    /** Takes the inspection's status that the backend has after the submission. */
    suspend fun markSubmitted(inspectionId: Int, userId: Long)

    suspend fun setUploadState(inspectionId: Int, userId: Long, state: UploadState)

    /** The invoice draft's page photos, which the invoice's PDF was made from. */
    suspend fun getTemporaryFilePaths(inspectionId: Int, userId: Long): List<String>

    suspend fun clearTemporaryPaths(inspectionId: Int, userId: Long)

    suspend fun getDocumentNames(inspectionId: Int, userId: Long): List<String>

    suspend fun updateDocumentStatus(inspectionId: Int, name: String, done: Boolean)

    /** After a successful upload, the inspection's status and its car's actions as the backend has them now. */
    suspend fun updateUploadResult(inspectionId: Int, userId: Long, uploadState: UploadState)

    suspend fun scheduleRetry(inspectionId: Int, userId: Long)

    /** The document key stored after a successful upload (the inspection's status then). */
    fun observeUploads(inspectionId: Int, userId: Long): Flow<String?>

    suspend fun removeUpload(inspectionId: Int, userId: Long)

    suspend fun hasPendingUpload(inspectionId: Int, userId: Long): Boolean

    suspend fun canAddInvoice(inspectionId: Int): Boolean

    suspend fun countDocuments(inspectionId: Int, userId: Long): Int

    suspend fun saveUploadProgress(inspectionId: Int, userId: Long, progress: UploadProgress)
}
