/*
 * Holds a stored upload status record with its own id; none of its fields is nullable.
 */
package app.upload2

data class DocumentUploadStatusEntity(
    val id: Int,
    val inspectionId: Int,
    val userId: Long,
    val state: String,
    val progress: String
)
