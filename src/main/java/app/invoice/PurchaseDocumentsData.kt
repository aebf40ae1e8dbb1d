/*
 * Groups a list of documents with their upload status, which may be absent.
 */
package app.invoice

import app.upload2.DocumentUploadStatusEntity
import app.document.DocumentEntity2

data class PurchaseDocumentsData(
    val documents: List<DocumentEntity2>,
    val uploadStatus: DocumentUploadStatusEntity?,
)
