/*
 * Declares document operations for one inspection: a stream of the stored document entity, which
 * may be null, plus uploads of one file, images or attachments and deletion of one or several
 * documents. Each suspend call reports only success or failure through Result<Unit>, and single
 * deletion takes an Int id while batch deletion takes string ids.
 */
package app.docs

import android.net.Uri
import app.document.DocumentEntity2
import kotlinx.coroutines.flow.Flow

interface DocumentRepository {
    fun observeDocuments(
        inspectionId: Int,
        userId: Long,
    ): Flow<DocumentEntity2?>

    suspend fun uploadDocument(
        inspectionId: Int,
        filePath: String,
        uri: Uri,
    ): Result<Unit>

    suspend fun uploadImages(
        inspectionId: Int,
        uris: List<Uri>,
    ): Result<Unit>

    suspend fun uploadAttachments(
        userId: Long,
        inspectionId: Int,
        uris: List<Uri>,
    ): Result<Unit>

    suspend fun deleteDocument(
        inspectionId: Int,
        documentId: Int,
        userId: Long,
    ): Result<Unit>

    suspend fun deleteDocuments(
        inspectionId: Int,
        ids: List<String>,
    ): Result<Unit>
}
