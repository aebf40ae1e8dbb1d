package upload

/**
 * The upload status and progress of an inspection's documents under the names the document
 * screens, the upload repository and the uploader read them: a stored status row with its parsed
 * progress (DocumentUploadStatus, DocumentUploadProgress).
 */
typealias UploadStatus = DocumentUploadStatus

typealias UploadProgress = DocumentUploadProgress
