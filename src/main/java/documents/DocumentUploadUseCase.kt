package documents

/**
 * Uploads an inspection's purchase documents for DocumentUploadWorker (app.upload.InvoiceUploader); a failure comes back
 * inside the Result. The worker asks for upload, the uploader answers uploadDocuments: both are one call.
 */
interface DocumentUploadUseCase {
    suspend fun uploadDocuments(id: Int, androidId: Long): Result<Unit>

    suspend fun upload(inspectionId: Int, userId: Long): Result<Unit> = uploadDocuments(inspectionId, userId)
}
