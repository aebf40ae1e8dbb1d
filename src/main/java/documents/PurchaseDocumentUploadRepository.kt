package documents

import app.data.db.EntityUpdater
import app.evtenia.entity.DocumentEntity
import app.inspection.graphql.InspectionActionsQuery
import app.inspection.graphql.SubmitBrivaVikMutation
import app.inspection.model.InspectionEntity
import app.invoice.FileListTypeToken
import app.invoice.uploadStatusDao
import brivavik.BrivaVikDataInput
import brivavik.CarAction
import brivavik.PurchaseDoc
import brivavik.PurchaseDocType
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import upload.UploadProgress
import upload.UploadState
import upload.UploadStatus

/**
 * The purchase documents' upload over the local purchase_documents and documents_upload tables (the ones
 * DocumentRepository2 writes) and the gateway: the car's actions, the documents' submission and the inspection's status.
 */
class PurchaseDocumentUploadRepository(
    private val database: EntityUpdater,
    private val apolloClient: ApolloClient,
) : DocumentRepository {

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
        purchaseDatabase.uploadStatusDao().observeUploadStatus(inspectionId, userId).map { row ->
            row?.let {
                UploadStatus(
                    id = it.id,
                    state = UploadState.values().firstOrNull { state -> state.name == it.state } ?: error(""),
                    progress = Gson().fromJson(it.progress, UploadProgress::class.java),
                )
            }
        }

    override fun observeInspection(inspectionId: Int, userId: Long): Flow<InspectionEntity?> =
        purchaseDatabase.inspectionDao().observeByIdFlowable(inspectionId, userId)

    override suspend fun saveProgress(inspectionId: Int, userId: Long, progress: UploadProgress) =
        purchaseDatabase.uploadStatusDao().updateProgress(inspectionId, userId, Gson().toJson(progress))

    override suspend fun setUploadState(inspectionId: Int, userId: Long, state: UploadState) =
        purchaseDatabase.uploadStatusDao().updateState(inspectionId, userId, state.name)

    /** Each document goes with its upload URL; an invoice also with its date (which it must have) and its number. */
    override suspend fun submitDocuments(inspectionId: Int, userId: Long): Boolean {
        val documents = getDocuments(inspectionId, userId).map {
            val type = PurchaseDocType.values().firstOrNull { type -> type.name == it.type } ?: error("Unknown document type ${it.type}")
            val invoice = type == PurchaseDocType.INVOICE
            PurchaseDoc(
                fileName = it.fileDisplayName.trim(),
                invoiceDate = if (invoice) Optional.Present(DATE_FORMAT.format(Date(it.date ?: error("No invoice date")))) else Optional.Absent,
                invoiceNumber = if (invoice) (it.number?.let { number -> Optional.Present(number) } ?: Optional.Absent) else Optional.Absent,
                fileType = type,
                fileUrl = it.remoteFile ?: error("No upload URL found!"),
            )
        }
        return !apolloClient.mutation(SubmitBrivaVikMutation(inspectionId, BrivaVikDataInput(documents))).execute().hasErrors()
    }

    override suspend fun markSubmitted(inspectionId: Int, userId: Long) {
        val response = apolloClient.query(InspectionActionsQuery(inspectionId)).execute()
        val status = response.data?.inspection?.inspectionActionsFragment?.status ?: return
        withContext(Dispatchers.IO) {
            purchaseDatabase.inspectionDao().updateStatus(inspectionId, userId, status.rawValue)
        }
    }

    override suspend fun getTemporaryFilePaths(inspectionId: Int, userId: Long): List<String> {
        val draft = purchaseDatabase.evteNiaDao().observeInvoiceDrafts(inspectionId, userId).first() ?: return emptyList()
        return Gson().fromJson(draft.localFile, FileListTypeToken().type)
    }

    override suspend fun clearTemporaryPaths(inspectionId: Int, userId: Long) = withContext(Dispatchers.IO) {
        purchaseDatabase.evteNiaDao().deleteInvoiceDrafts(inspectionId, userId)
    }

    private companion object {
        val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd")
    }
}
