/*
 * Declares syncing of items by list or by id, an untyped stream of sync items per inspection and
 * user, and a URI upload tagged with a DocumentType returning Result<Unit>.
 */
package app.docs

import android.net.Uri
import kotlinx.coroutines.flow.Flow

interface DocumentSyncService {
    suspend fun syncItems(
        items: ArrayList<*>,
    ): Any?

    suspend fun syncItem(
        itemId: Int,
    ): Any?

    fun observeSyncItems(
        inspectionId: Int,
        userId: Long,
    ): Flow<*>

    suspend fun uploadSyncDocument(
        userId: Long,
        inspectionId: Int,
        documentType: DocumentType,
        uris: List<Uri>,
    ): Result<Unit>
}
