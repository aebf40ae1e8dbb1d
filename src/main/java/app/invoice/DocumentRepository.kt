/*
 * Keeps each invoice draft's file paths as a JSON string list: methods read it with
 * documentMapper.parseStringList, change it, and write it back with Gson through an
 * InvoiceFilesUpdate. Incoming Uris are first copied by documentsFileManager.cacheDocument, and
 * the cached path is what gets stored. Work runs on Dispatchers.IO inside runCatching, so
 * exceptions come back as a failed Result rather than being thrown. deleteDocument also merges a
 * draft's files with pdfBuilder into one new DocumentEntity.
 */
package app.invoice

import android.net.Uri
import com.google.gson.Gson
import app.data.db.EntityUpdater
import app.docs.DocumentStorage
import app.docs.DocumentType
import app.docs.FileMerger
import docs.InvoiceDocumentRepository
import entities.DocumentEntity
import entities.InvoiceFilesUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentRepository(
    val documentsFileManager: DocumentStorage,
    val database: EntityUpdater,
    val documentMapper: JsonDateUtils,
    val pdfBuilder: FileMerger,
) : InvoiceDocumentRepository {
    /**
     * Returns the DAO's query for this project and language directly, with no dispatcher switch or
     * Result wrapping.
     */
    override fun observeDocuments(
        projectId: Int,
        appLang: Long
    ) = database.appDatabaseManager.database.documentDao().observeInvoiceDrafts(projectId, appLang)

    // Each of the suspend members below yields a successful Result when no document has the given id, and changes nothing.
    override suspend fun uploadDocument(
        id: Int,
        path: String,
        uri: Uri
    ) = withContext(Dispatchers.IO) {
        runCatching {
            val doc = database.appDatabaseManager.database.documentDao().getDocumentById(id) ?: return@runCatching
            val file = documentsFileManager.cacheDocument(uri, DocumentType.INVOICE)
            val files = documentMapper.parseStringList(doc.filesJson).toMutableList()
            // Replaces the path in place, keeping its position. For ["a","b"] with path "b", index
            // 1 gives ["a", newPath]. If the path is absent, indexOf gives -1 and the list is
            // unchanged, but the Uri has still been cached.
            val index = files.indexOf(path)
            if (index > -1) files[index] = file.path
            // Runs on the old path even when it was not found in the list.
            documentsFileManager.checkFileExists(path)
            database.appDatabaseManager.database.documentDao().insertItem(
                InvoiceFilesUpdate(
                    id = doc.id,
                    filesJson = Gson().toJson(files)
                )
            )
        }
    }

    override suspend fun uploadImages(
        id: Int,
        paths: List<Uri>
    ) = withContext(Dispatchers.IO) {
        runCatching {
            val current = database.appDatabaseManager.database.documentDao().getDocumentById(id) ?: return@runCatching
            // Each Uri is cached in order, and the new paths go after the existing ones with
            // duplicates kept: ["a"] plus two Uris gives ["a", c1, c2].
            val files = paths.map {
                documentsFileManager.cacheDocument(it, DocumentType.INVOICE).path
            }
            database.appDatabaseManager.database.documentDao().insertItem(
                InvoiceFilesUpdate(
                    id = current.id,
                    filesJson = Gson().toJson(documentMapper.parseStringList(current.filesJson) + files)
                )
            )
        }
    }

    override suspend fun uploadAttachments(
        id: Long,
        projectId: Int,
        paths: List<Uri>
    ) = withContext(Dispatchers.IO, SaveSolveNoJob(paths, this, projectId, id))

    override suspend fun deleteDocument(
        id: Int,
        pageCount: Int,
        date: Long
    ) = withContext(Dispatchers.IO) {
        runCatching {
            val current = database.appDatabaseManager.database.documentDao().getDocumentById(pageCount) ?: return@runCatching
            val files = documentMapper.parseStringList(current.filesJson)
            // The merged file's name and path become the new entity's, stored with type "INVOICE".
            val doc = pdfBuilder.mergeFiles(files)
            database.appDatabaseManager.database.documentDao().insertNumber(
                DocumentEntity(
                    projectId = id,
                    pages = pageCount,
                    date = date,
                    type = "INVOICE",
                    name = doc.name,
                    path = doc.path,
                )
            )
            // Reached only if the merge and insert did not throw.
            files.forEach {
                documentsFileManager.checkFileExists(it)
            }
        }
    }

    override suspend fun deleteDocuments(
        id: Int,
        paths: List<String>
    ) = withContext(Dispatchers.IO) {
        runCatching {
            val current = database.appDatabaseManager.database.documentDao().getDocumentById(id) ?: return@runCatching
            database.appDatabaseManager.database.documentDao().insertItem(
                InvoiceFilesUpdate(
                    id = current.id,
                    filesJson = Gson().toJson(documentMapper.parseStringList(current.filesJson).filter { it !in paths })
                )
            )
            // Runs for every given path, including ones that were not in the list.
            paths.forEach {
                documentsFileManager.checkFileExists(it)
            }
        }
    }
}
