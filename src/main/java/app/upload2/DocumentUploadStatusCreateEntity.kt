/*
 * Holds the fields for a new upload status record; state defaults to "RUNNING" when omitted.
 */
package app.upload2

data class DocumentUploadStatusCreateEntity(
    val inspectionId: Int,
    val userId: Long,
    val state: String = "RUNNING",
    val progress: String
)
