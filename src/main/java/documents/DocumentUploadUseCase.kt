package documents

/** Uploads an inspection's purchase documents for DocumentUploadWorker; a failure comes back inside the Result. */
interface DocumentUploadUseCase {
    suspend fun upload(inspectionId: Int, userId: Long): Result<Unit>
}
