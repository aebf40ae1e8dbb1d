package app.data

/**
 * The repository of UpdateDocumentDateUseCase, the purchase documents screen's CLEAR_UPLOAD_STATUS_USE_CASE:
 * updateDocumentDate(inspectionId, userId) clears the inspection's finished upload status, so the screen shows none.
 */
interface DocumentRepository {
    suspend fun updateDocumentDate(inspectionId: Int, userId: Long)
}
