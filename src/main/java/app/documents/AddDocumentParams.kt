/*
 * Carries the user, inspection, document type and file URIs for one document upload.
 */
package app.documents

import android.net.Uri
import app.docs.DocumentType

data class AddDocumentParams(
    val userId: Long,
    val inspectionId: Int,
    val documentType: DocumentType,
    val fileUris: List<Uri>
)
