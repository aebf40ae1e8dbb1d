package app.docs

import android.net.Uri
import app.flow2.t0_2

/**
 * syncItems takes a raw untyped list; uploadSyncDocument alone reports failure through Result.
 */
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
    ): t0_2

    suspend fun uploadSyncDocument(
        userId: Long,
        inspectionId: Int,
        documentType: DocumentType,
        uris: List<Uri>,
    ): Result<Unit>
}
