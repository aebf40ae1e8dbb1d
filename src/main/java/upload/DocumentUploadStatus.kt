/*
 * Pairs an optional upload id with its state and progress.
 */
package upload

data class DocumentUploadStatus(
    val id: Int?,
    val state: UploadState,
    val progress: DocumentUploadProgress
)
