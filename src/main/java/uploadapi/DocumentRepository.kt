package uploadapi

/**
 * The upload status of an inspection's purchase documents, as the start-upload use case (CancelUploadUseCase) marks it:
 * notifyUploadCount stores a running status with no document uploaded yet out of all the inspection's documents,
 * clearUploadState removes it. The upload repository (app.upload.DocumentUploadRepository) keeps it.
 */
interface DocumentRepository {
    suspend fun notifyUploadCount(inspectionId: Int, userId: Long)

    suspend fun clearUploadState(inspectionId: Int, userId: Long)
}
