package app.upload

import app.car.model.CarEntity
import app.data.db.EntityUpdater
import app.evtenia.data.EvteNiaDao
import app.evtenia.entity.DocumentEntity
import app.invoice.UploadStatusDao
import app.invoice.uploadStatusDao as invoiceUploadStatusDao
import app.verification.sync.VerificationSyncDao
import car.fragments.CarActionsFragment
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import documents.PurchaseDocumentAttachment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/*
 * The names that the purchase documents' upload repository (DocumentUploadRepository) and its compiled pieces
 * (ClearProgressLambda, PollUploadLambda, ProgressFlowLambda, SaveStatusLambda, SaveUploadLambda, SubmitUploadsLambda)
 * call for what stands under other names: its local store, the upload status table, the document
 * rows, the stored car, Apollo's and kotlinx.coroutines' members under their short names.
 */

internal val DocumentUploadRepository.localStore get() = database

internal val EntityUpdater.databaseProvider get() = appDatabaseManager

internal fun PurchaseLocalAppDatabase.uploadDao() = invoiceUploadStatusDao()

internal fun PurchaseLocalAppDatabase.uploadStatusDao() = invoiceUploadStatusDao()

internal fun PurchaseLocalAppDatabase.documentDao() = UploadDocumentDao(this)

internal fun PurchaseLocalAppDatabase.documentKeyDao() = DocumentKeyDao(this)

internal fun PurchaseLocalAppDatabase.carDao() = UploadCarDao(verificationSyncDao())

internal suspend fun UploadStatusDao.updateUploadStatus(inspectionId: Int, userId: Long, state: String) =
    updateState(inspectionId, userId, state)

internal fun UploadStatusDao.observeUploads(inspectionId: Int, userId: Long) = observeUploadStatus(inspectionId, userId)

/** A new status row: running (unless another state is given) with its serialized progress. */
internal suspend fun UploadStatusDao.insert(entity: app.upload2.DocumentUploadStatusCreateEntity) =
    insert(entity.inspectionId, entity.userId, entity.state, entity.progress)

internal suspend fun UploadStatusDao.updateProgress(inspectionId: Int, userId: Long, serializedUploadProgress: String) =
    updateProgress(inspectionId, userId, progress = serializedUploadProgress)

internal fun DocumentUploadStatusCreateEntity(inspectionId: Int, userId: Long, serializedUploadProgress: String) =
    app.upload2.DocumentUploadStatusCreateEntity(inspectionId, userId, progress = serializedUploadProgress)

/** A document's upload result (SaveUploadLambda) on its row of the purchase documents table: its upload URL and whether it went up. */
internal suspend fun EvteNiaDao.insertAttachment(attachment: PurchaseDocumentAttachment) {
    val document = getDocumentById(attachment.documentId) ?: return
    insertNumber(document.copy(remoteFile = attachment.remoteFile, uploaded = attachment.uploaded))
}

internal val DocumentEntity.name get() = fileDisplayName

internal val DocumentEntity.documentType get() = type

internal val DocumentEntity.invoiceDate get() = date

internal val DocumentEntity.invoiceNumber get() = number

internal val DocumentEntity.uploadUrl get() = remoteFile

internal val CarActionsFragment.action get() = name

internal val Dispatchers.c: CoroutineDispatcher get() = Dispatchers.IO

internal fun <D : Query.Data> ApolloClient.g(query: Query<D>): ApolloCall<D> = query(query)

internal suspend fun <D : Operation.Data> ApolloCall<D>.b(): ApolloResponse<D> = execute()

internal val <D : Operation.Data> ApolloResponse<D>.c: D? get() = data

internal fun ApolloResponse<*>.a(): Boolean = hasErrors()

/** The inspection's documents (its invoice draft aside) on the purchase documents table. */
internal class UploadDocumentDao(private val db: PurchaseLocalAppDatabase) {
    fun observeDocuments(inspectionId: Int, userId: Long) = db.evteNiaDao().observeNonDraftDocuments(inspectionId, userId)

    fun updateStatus(inspectionId: Int, name: String, done: Boolean) = db.openHelper.writableDatabase.execSQL(
        "UPDATE purchase_documents SET uploaded = ? WHERE inspection_id = ? AND file_display_name = ?",
        arrayOf<Any>(if (done) 1 else 0, inspectionId, name)
    )

    suspend fun count(inspectionId: Int, parentId: Long) = observeDocuments(inspectionId, parentId).first().size
}

/** The document key that a successful upload leaves per inspection and user (the inspection's status then), in its own table. */
internal class DocumentKeyDao(private val db: PurchaseLocalAppDatabase) {
    private val sql
        get() = db.openHelper.writableDatabase.apply {
            execSQL("CREATE TABLE IF NOT EXISTS document_key (inspection_id INTEGER NOT NULL, user_id INTEGER NOT NULL, document_key TEXT NOT NULL, PRIMARY KEY(inspection_id, user_id))")
        }

    fun save(inspectionId: Int, userId: Long, documentKey: String) = sql.execSQL(
        "INSERT OR REPLACE INTO document_key (inspection_id, user_id, document_key) VALUES (?, ?, ?)",
        arrayOf<Any>(inspectionId, userId, documentKey)
    )

    fun find(inspectionId: Int, userId: Long): String? =
        sql.query("SELECT document_key FROM document_key WHERE inspection_id = ? AND user_id = ?", arrayOf<Any>(inspectionId, userId))
            .use { if (it.moveToFirst()) it.getString(0) else null }

    fun delete(inspectionId: Int, userId: Long) =
        sql.execSQL("DELETE FROM document_key WHERE inspection_id = ? AND user_id = ?", arrayOf<Any>(inspectionId, userId))

    fun observe(inspectionId: Int, userId: Long): Flow<String?> = flow { emit(find(inspectionId, userId)) }
}

/** The stored car of an inspection (null: none stored), and its write. */
internal class UploadCarDao(private val dao: VerificationSyncDao) {
    suspend fun fetchVerification(inspectionId: Int, userId: Long): CarEntity? =
        withContext(Dispatchers.IO) { dao.observeVerification(inspectionId, userId).blockingGet() }

    suspend fun saveVerification(car: CarEntity) = withContext(Dispatchers.IO) { dao.saveVerification(car) }
}
