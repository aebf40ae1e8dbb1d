package documents

import app.data.db.EntityUpdater
import app.evtenia.entity.DocumentEntity
import app.inspection.graphql.InspectionActionsQuery
import app.inspection.model.InspectionEntity
import app.invoice.FileListTypeToken
import app.invoice.uploadStatusDao
import brivavik.CarAction
import com.apollographql.apollo3.ApolloClient
import com.google.gson.Gson
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import upload.UploadProgress
import upload.UploadState
import upload.UploadStatus
import app.upload.ClearProgressLambda
import app.upload.PollUploadLambda
import car.fragments.InspectionActionsFragment
import app.upload.ProgressFlowLambda
import app.upload.SaveStatusLambda
import app.upload.SubmitUploadsLambda

/**
 * The purchase documents' upload over the local purchase_documents and documents_upload tables (the ones
 * DocumentRepository2 writes) and the gateway: the car's actions, the documents' submission and the inspection's status.
 * The first commit's compiled pieces of the repository (app.upload's ClearProgressLambda, PollUploadLambda,
 * ProgressFlowLambda, SaveStatusLambda, SubmitUploadsLambda, which name it app.upload.DocumentUploadRepository) do their members' work.
 */
class PurchaseDocumentUploadRepository(
    private val database: EntityUpdater,
    internal val apolloClient: ApolloClient,
) : DocumentRepository {

    /** The local database's store, as the repository's compiled pieces (app.upload's lambdas) read it. */
    internal val localStore get() = database

    private val purchaseDatabase get() = database.appDatabaseManager.purchaseDatabase

    override suspend fun getDocuments(inspectionId: Int, userId: Long): List<DocumentEntity> =
        purchaseDatabase.evteNiaDao().observeNonDraftDocuments(inspectionId, userId).first()

    override suspend fun updateUploadResult(documentId: Int, url: String?, uploaded: Boolean) {
        val document = purchaseDatabase.evteNiaDao().getDocumentById(documentId) ?: return
        purchaseDatabase.evteNiaDao().insertNumber(document.copy(remoteFile = url, uploaded = uploaded))
    }

    override suspend fun canUpload(inspectionId: Int): Boolean {
        val response = apolloClient.query(InspectionActionsQuery(inspectionId)).execute()
        if (response.hasErrors()) return false
        val actions = response.data?.inspection?.inspectionActionsFragment?.car?.carFragment?.state?.carStateFragment?.actions
        return actions.orEmpty().any { it.carActionsFragment.name == CarAction.ADD_INVOICE }
    }

    override fun observeUploadStatus(inspectionId: Int, userId: Long): Flow<UploadStatus?> =
        flow { emitAll(ProgressFlowLambda(this@PurchaseDocumentUploadRepository, inspectionId, userId)()) }

    override fun observeInspection(inspectionId: Int, userId: Long): Flow<InspectionEntity?> =
        purchaseDatabase.inspectionDao().observeByIdFlowable(inspectionId, userId)

    override suspend fun saveProgress(inspectionId: Int, userId: Long, progress: UploadProgress) =
        purchaseDatabase.uploadStatusDao().updateProgress(inspectionId, userId, Gson().toJson(progress))

    override suspend fun setUploadState(inspectionId: Int, userId: Long, state: UploadState) =
        SaveStatusLambda(this, inspectionId, userId, state)()

    /** Each document goes with its upload URL; an invoice also with its date (which it must have) and its number. */
    override suspend fun submitDocuments(inspectionId: Int, userId: Long): Boolean = SubmitUploadsLambda(this, inspectionId, userId)()

    /** The inspection's status and its car's actions after the submission (the compiled PollUploadLambda). */
    override suspend fun markSubmitted(inspectionId: Int, userId: Long) = PollUploadLambda(this, inspectionId, userId)()

    /** Stores the inspection's status that the backend has now. */
    internal suspend fun storeDocumentKey(inspectionId: Int, userId: Long, inspectionActions: InspectionActionsFragment) =
        withContext(Dispatchers.IO) {
            purchaseDatabase.inspectionDao().updateStatus(inspectionId, userId, inspectionActions.status.rawValue)
        }

    /** Replaces the stored car's actions with the ones the backend gives now (an invoice added: no ADD_INVOICE); no stored car: nothing. */
    internal suspend fun syncInvoiceDocuments(inspectionId: Int, userId: Long, inspectionActions: InspectionActionsFragment) =
        withContext(Dispatchers.IO) {
            val actions = inspectionActions.car.carFragment.state?.carStateFragment?.actions?.map {
                app.car.model.CarAction(it.carActionsFragment.name?.rawValue)
            } ?: return@withContext
            val dao = purchaseDatabase.verificationSyncDao()
            val car = dao.observeVerification(inspectionId, userId).blockingGet() ?: return@withContext
            val carItem = car.carItem ?: return@withContext
            val carState = carItem.carState ?: return@withContext
            dao.saveVerification(car.copy(carItem = carItem.copy(carState = carState.copy(actions = actions))))
        }

    override suspend fun getTemporaryFilePaths(inspectionId: Int, userId: Long): List<String> {
        val draft = purchaseDatabase.evteNiaDao().observeInvoiceDrafts(inspectionId, userId).first() ?: return emptyList()
        return Gson().fromJson(draft.localFile, FileListTypeToken().type)
    }

    override suspend fun clearTemporaryPaths(inspectionId: Int, userId: Long) = withContext(Dispatchers.IO) {
        ClearProgressLambda(this@PurchaseDocumentUploadRepository, inspectionId, userId)()
    }

    internal companion object {
        val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd")
    }
}
