/*
 * Runs as a suspend function taking a CoroutineScope; runCatching turns any exception from file
 * caching or the database calls into a failed Result instead of throwing.
 */
package app.invoice

import android.net.Uri
import app.docs.DocumentType
import com.google.gson.Gson
import documents.DocumentEntity
import kotlinx.coroutines.CoroutineScope

// Caches the given files and replaces the owner's invoice draft with a record listing their paths
class SaveSolveNoJob(val uris: List<Uri>,
                                  val repository: DocumentRepository,
                                  val ownerId: Int,
                                  val ownerKey: Long) : suspend (CoroutineScope) -> Result<Unit> {
	override suspend fun invoke(scope: CoroutineScope): Result<Unit> = runCatching {
		// All files are cached before the database is touched, so a failing copy leaves the
		// existing draft in place.
		val paths = uris.map { uri ->
			repository.documentsFileManager.cacheDocument(uri, DocumentType.INVOICE).path
		}
		val dao = repository.database.appDatabaseManager.db.evteNiaDao()
		dao.deleteInvoiceDrafts(ownerId, ownerKey)
		dao.insertNumber(DocumentEntity(
			documentType = "INVOICE_DRAFT",
			typeLabel = "invoice_draft",
			fileUrisJson = Gson().toJson(paths),
			ownerId = ownerId,
			ownerKey = ownerKey
		))
	}
}
