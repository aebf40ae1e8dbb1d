/*
 * Declares the store for purchase documents and their attachments, queried by inspection id and
 * user id. The observe calls return flows and the inserts suspend. The delete and remove calls are
 * plain functions, which the implementation runs on the caller's thread.
 */
package app.evtenia.data

import app.evtenia.entity.DocumentEntity
import app.evtenia.entity.EvteNiaAttachment
import kotlinx.coroutines.flow.Flow

interface EvteNiaDao {

    fun observeInvoiceDrafts(inspectionId: Int, userId: Long): Flow<DocumentEntity?>
    fun observeNonDraftDocuments(inspectionId: Int, userId: Long): Flow<List<DocumentEntity>>

    fun deleteInvoiceDrafts(inspectionId: Int, userId: Long)

    suspend fun insertItem(item: DocumentEntity)

    suspend fun insertItems(items: List<DocumentEntity>)

    suspend fun getDocumentById(id: Int): DocumentEntity?

    fun deleteOtherDocuments(inspectionId: Int, userId: Long)

    suspend fun insertAttachment(attachment: EvteNiaAttachment)

    suspend fun insertNumber(documentNumber: DocumentEntity)

    fun remove(id: Int)

}
