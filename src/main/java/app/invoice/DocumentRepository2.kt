/*
 * Keeps purchase documents in step between the local database and on-disk files. One method merges
 * the document rows and the upload status into a single observable stream. The others add rows for
 * cached photos, bulk-insert items, clear an inspection's upload status, or look up a document's
 * stored file paths before deleting its row. Every database and file step runs on the IO
 * dispatcher through the DAOs reached via `database.appDatabaseManager.purchaseDatabase`.
 */
package app.invoice

import android.net.Uri
import app.data.db.EntityUpdater
import app.data.db.entity.DocumentDraft
import app.data.db.entity.DocumentEntity
import app.docs.DocumentStorage
import app.docs.DocumentSyncService
import app.docs.DocumentType
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

class DocumentRepository2(
    private val documentsFileManager: DocumentStorage,
    private val database: EntityUpdater,
) : DocumentSyncService, app.data.DocumentRepository {
    override fun observeSyncItems(
        inspectionId: Int,
        linkId: Long
    ): Flow<PurchaseDocumentsData> {
        // `combine` emits only after both flows have produced a value, then again on each change
        // to either flow; a null document list is turned into an empty list.
        return combine(
            database.appDatabaseManager.purchaseDatabase.documentDao().observeNonDraftDocuments(inspectionId, linkId),
            database.appDatabaseManager.purchaseDatabase.uploadStatusDao().observeUploadStatus(inspectionId, linkId)
        ) { documents, uploadStatus ->
            PurchaseDocumentsData(
                documents = documents ?: emptyList(),
                uploadStatus = uploadStatus,
            )
        }
    }

    override suspend fun syncItem(documentId: Int) {
        withContext(Dispatchers.IO) {
            // This must run before `remove`, because `deleteDocumentFiles` reads the row; once the
            // row is gone, `getDocumentById` returns null and no paths are checked.
            deleteDocumentFiles(documentId)
            database.appDatabaseManager.purchaseDatabase.documentDao().remove(documentId)
        }
    }

    // Draft invoices store a JSON list of file paths; other documents store a single path.
    private suspend fun deleteDocumentFiles(documentId: Int) {
        withContext(Dispatchers.IO) {
            val document = database.appDatabaseManager.purchaseDatabase.documentDao().getDocumentById(documentId) ?: return@withContext
            // A stored type name that matches no `DocumentType` entry gives null, so that document
            // takes the single-path branch.
            val type = DocumentType.entries.firstOrNull { it.name == document.type }
            if (type == DocumentType.INVOICE_DRAFT) {
                val paths: List<String> = Gson().fromJson(document.content, FileListTypeToken().type)
                paths.forEach { photoUri ->
                    documentsFileManager.checkFileExists(photoUri)
                }
            } else {
                documentsFileManager.checkFileExists(document.content)
            }
        }
    }

    override suspend fun uploadSyncDocument(
        linkId: Long,
        inspectionId: Int,
        documentType: DocumentType,
        photos: List<Uri>
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // One `runCatching` wraps the whole loop, so the first failing photo stops the rest
            // and returns a failure. Rows already inserted for earlier photos stay in place. An
            // empty list returns success with nothing inserted.
            kotlin.runCatching {
                photos.forEach { uri ->
                    val file = documentsFileManager.cacheDocument(uri, documentType)
                    // The row's file name falls back to the cached file's name when
                    // `uploadDocument` returns null.
                    val displayName = documentsFileManager.uploadDocument(uri) ?: file.name

                    database.appDatabaseManager.purchaseDatabase.documentDao().insertNumber(
                        DocumentEntity(
                            inspectionId = inspectionId,
                            linkId = linkId,
                            type = documentType.name,
                            fileName = displayName,
                            content = file.path,
                        )
                    )
                }
            }
        }
    }

    override suspend fun syncItems(documents: ArrayList<*>) {
        withContext(Dispatchers.IO) {
            database.appDatabaseManager.purchaseDatabase.documentDao().insertItems(documents)
        }
    }

    /** Clears the inspection's upload status row. */
    override suspend fun updateDocumentDate(inspectionId: Int, userId: Long) =
        database.appDatabaseManager.purchaseDatabase.uploadStatusDao().delete(inspectionId, userId)
}
