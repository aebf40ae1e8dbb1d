package app.invoice

import app.document.DocumentEntity2
import app.evtenia.data.EvteNiaDao
import app.evtenia.entity.DocumentEntity
import app.data.db.entity.DocumentDraft
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import entities.InvoiceFilesUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The purchase documents table (app.evtenia's EvteNiaDao) under the name DocumentRepository reads it by. */
fun PurchaseLocalAppDatabase.documentDao() = DocumentDao(evteNiaDao())

/** An invoice draft's page list: the JSON list of its pages' paths, which the draft's row keeps as its local file. */
val DocumentEntity.filesJson: String get() = localFile

/** A document's file: the path of its cached copy, which the row keeps as its local file. */
val DocumentEntity.content: String get() = localFile

/**
 * The purchase documents table with the rows DocumentRepository reads and writes: a draft is handed on as a DocumentEntity2
 * (its files are the JSON page list), an InvoiceFilesUpdate rewrites a document's page list, and an entities.DocumentEntity
 * takes the place of the draft it was made from.
 */
class DocumentDao(private val dao: EvteNiaDao) {
    fun observeInvoiceDrafts(inspectionId: Int, userId: Long): Flow<DocumentEntity2?> =
        dao.observeInvoiceDrafts(inspectionId, userId).map { row ->
            row?.let { DocumentEntity2(it.id, it.type, it.number, it.date, it.fileDisplayName, it.localFile) }
        }

    suspend fun getDocumentById(id: Int): DocumentEntity? = dao.getDocumentById(id)

    suspend fun insertItem(update: InvoiceFilesUpdate) {
        val row = dao.getDocumentById(update.id) ?: return
        // the row stands already: it is replaced (the plain insert would fail on its id)
        dao.insertNumber(row.copy(localFile = update.filesJson))
    }

    suspend fun insertNumber(document: entities.DocumentEntity) = dao.insertNumber(
        DocumentEntity(
            id = document.pages,
            inspectionId = document.projectId,
            userId = document.date,
            type = document.type,
            number = null,
            date = null,
            fileDisplayName = document.name,
            localFile = document.path,
            remoteFile = null,
            uploaded = false,
        )
    )

    /** The inspection's documents other than its invoice draft, as DocumentRepository2 hands them on. */
    fun observeNonDraftDocuments(inspectionId: Int, userId: Long): Flow<List<DocumentEntity2>> =
        dao.observeNonDraftDocuments(inspectionId, userId).map { rows ->
            rows.map { DocumentEntity2(it.id, it.type, it.number, it.date, it.fileDisplayName, it.localFile) }
        }

    fun remove(id: Int) = dao.remove(id)

    suspend fun insertNumber(document: DocumentEntity) = dao.insertNumber(document)

    /** Saves each draft's number and date on its document's row; a draft whose row is gone is skipped. */
    suspend fun insertItems(drafts: List<*>) {
        drafts.filterIsInstance<DocumentDraft>().forEach { draft ->
            val row = dao.getDocumentById(draft.id) ?: return@forEach
            // the row stands already: it is replaced (insertItem's plain insert would fail on its id)
            dao.insertNumber(row.copy(number = draft.number, date = draft.timestamp))
        }
    }
}
