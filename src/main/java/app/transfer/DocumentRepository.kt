/*
 * Declares repository operations on document entries, most addressed by a type id and an offset,
 * and returning entities, flows, lists or Boolean outcomes. Every call except openFlow suspends,
 * so callers need a coroutine. deleteItem takes only the type id, and startRequest takes a name
 * and flag instead of an offset. Nullable results must be checked before use.
 */
package app.transfer

import app.document.DocumentEntity2
import app.flow2.Flow2
import upload.UploadProgress
import upload.UploadState

interface DocumentRepository {
    suspend fun fetchItem(typeId: Int, offset: Long): Flow2?

    suspend fun loadBlock(typeId: Int, offset: Long): DocumentEntity2?

    suspend fun removeItem(typeId: Int, offset: Long): Boolean

    suspend fun listItems(typeId: Int, offset: Long): List<DocumentEntity2>

    /**
     * Only write here that also takes an upload state.
     */
    suspend fun writeChunk(typeId: Int, offset: Long, state: UploadState): DocumentEntity2?

    suspend fun sendEvent(typeId: Int, offset: Long, progress: UploadProgress)

    suspend fun syncBlock(typeId: Int, offset: Long): Boolean

    suspend fun updateItem(typeId: Int, offset: Long): DocumentEntity2?

    suspend fun deleteItem(typeId: Int): Flow2?

    suspend fun queryBlock(typeId: Int, offset: Long): DocumentEntity2?

    fun openFlow(typeId: Int, offset: Long): Flow2?

    suspend fun startRequest(
        typeId: Int,
        name: String,
        flag: Boolean
    ): DocumentEntity2?

    suspend fun verifyBlock(typeId: Int, offset: Long): Boolean
}
