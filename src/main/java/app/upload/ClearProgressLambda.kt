/*
 * Deletes the invoice drafts stored for one site and timestamp from the owner's local database.
 */
package app.upload

class ClearProgressLambda
    (private val owner: DocumentUploadRepository,
     private val siteId: Int,
     private val timestamp: Long) {

    suspend operator fun invoke() {
        owner.localStore.databaseProvider.database.evteNiaDao().deleteInvoiceDrafts(siteId, timestamp)
    }
}
