/*
 * Pairs a record id with new progress text; the progress may be null.
 */
package app.upload2

data class DocumentUploadProgressUpdateEntity(val id: Int, val progress: String?)
