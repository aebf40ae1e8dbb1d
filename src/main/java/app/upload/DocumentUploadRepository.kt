/*
 * Keeps per-inspection, per-user upload data in the local database reached through EntityUpdater,
 * and fetches inspection actions from the GraphQL API through the Apollo client. Most suspend
 * methods do their DAO or network work inside withContext(Dispatchers.c). The upload-status row
 * follows a fixed life cycle: notifyUploadCount inserts it with zero progress, saveUploadProgress
 * rewrites it, and clearUploadState or scheduleRetry deletes it. When updateUploadResult sees
 * COMPLETE, it refetches the inspection actions, writes the car's actions, and then writes the
 * inspection status and the document key that hasPendingUpload and observeUploads read. The second
 * interface's overrides either call the members above or invoke lambda classes built with this
 * repository.
 */
package app.upload

import app.car.model.CarAction
import app.data.db.EntityUpdater
import app.inspection.graphql.InspectionActionsQuery
import app.upload2.DocumentUploadStatusCreateEntity
import car.fragments.InspectionActionsFragment
import com.google.gson.Gson
import documents.DocumentEntity
import java.text.SimpleDateFormat
import k8.ApolloClient
import og0.Dispatchers
import og0.withContext
import brivavik.CarActionType
import app.flow2.g
import app.flow2.i
import upload.UploadProgress
import upload.UploadState
import uploadapi.DocumentRepository
import app.invoice.FileListTypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import upload.UploadStatus

class DocumentUploadRepository(
    internal val database: EntityUpdater,
    internal val apolloClient: ApolloClient
) : DocumentRepository, documents.DocumentRepository {

    /**
     * Reads the same document query as getDocuments but keeps only the names. A null result gives
     * an empty list, not an error.
     */
    override suspend fun getDocumentNames(inspectionId: Int, userId: Long): List<String> {
        return withContext(Dispatchers.c) {
            database.appDatabaseManager.appDatabase.documentDao()
                .observeDocuments(inspectionId, userId).i()?.map { it.name } ?: emptyList()
        }
    }

    override suspend fun getDocuments(inspectionId: Int, userId: Long): List<DocumentEntity> {
        return withContext(Dispatchers.c) {
            database.appDatabaseManager.appDatabase.documentDao()
                .observeDocuments(inspectionId, userId).i() ?: emptyList()
        }
    }

    override suspend fun updateDocumentStatus(inspectionId: Int, name: String, done: Boolean) {
        return withContext(Dispatchers.c) {
            database.appDatabaseManager.appDatabase.documentDao().updateStatus(inspectionId, name, done)
        }
    }

    /**
     * Only COMPLETE does any work; every other state returns without touching the database or the
     * network.
     */
    override suspend fun updateUploadResult(inspectionId: Int, userId: Long, uploadState: UploadState) {
        withContext(Dispatchers.c) {
            // Refresh the inspection actions once an upload went through
            when (uploadState) {
                UploadState.COMPLETE -> {
                    val inspectionActionsFragment = apolloClient
                        .g(
                            InspectionActionsQuery(
                                inspectionId
                            )
                        )
                        .b()
                        .c?.inspection?.inspectionActionsFragment

                    // Both helpers get the same fragment, which may be null. Each returns null
                    // without writing when its data is missing, and that return value is ignored
                    // here. Car actions are written before the inspection status and key are
                    // stored.
                    syncInvoiceDocuments(inspectionId, userId, inspectionActionsFragment)

                    storeDocumentKey(inspectionId, userId, inspectionActionsFragment)
                }
                else -> Unit
            }
        }
    }

    /**
     * Deletes the same upload-status row as clearUploadState.
     */
    override suspend fun scheduleRetry(inspectionId: Int, userId: Long) {
        withContext(Dispatchers.c) {
            database.appDatabaseManager.appDatabase.uploadStatusDao().delete(inspectionId, userId)
        }
    }

    /**
     * Returns the DAO stream directly without switching dispatchers. The stream emits the key
     * saved by storeDocumentKey.
     */
    override fun observeUploads(inspectionId: Int, userId: Long) =
        database.appDatabaseManager.appDatabase.documentKeyDao()
            .observe(inspectionId, userId)

    override suspend fun removeUpload(inspectionId: Int, userId: Long) {
        return withContext(Dispatchers.c) {
            database.appDatabaseManager.appDatabase.documentKeyDao()
                .delete(inspectionId, userId)
        }
    }

    /**
     * True once storeDocumentKey has saved a key for this pair, and false again after removeUpload
     * deletes it.
     */
    override suspend fun hasPendingUpload(inspectionId: Int, userId: Long): Boolean {
        return withContext(Dispatchers.c) {
            database.appDatabaseManager.appDatabase.documentKeyDao()
                .find(inspectionId, userId) != null
        }
    }

    override suspend fun canAddInvoice(inspectionId: Int): Boolean {
        return withContext(Dispatchers.c) {
            val response = apolloClient
                .g(
                    InspectionActionsQuery(
                        inspectionId
                    )
                )
                .b()

            // Reads the actions only when a() is false; otherwise the answer is false. A missing
            // link anywhere in the chain becomes an empty list, so the result is also false.
            if (!response.a()) {
                val actions = response.c?.inspection?.inspectionActionsFragment
                    ?.car
                    ?.carFragment
                    ?.state
                    ?.carStateFragment
                    ?.actions
                    ?: emptyList()

                val carActions = actions.map { it.carActionsFragment.action }

                CarActionType.ADD_INVOICE in carActions
            } else {
                false
            }
        }
    }

    override suspend fun countDocuments(inspectionId: Int, userId: Long): Int {
        return withContext(Dispatchers.c) {
            database.appDatabaseManager.appDatabase.documentDao().count(
                inspectionId = inspectionId,
                parentId = userId
            )
        }
    }

    /**
     * Throws IllegalStateException when the document result is null. With 3 documents, the stored
     * row holds the JSON of UploadProgress(0, 3).
     */
    override suspend fun notifyUploadCount(inspectionId: Int, userId: Long) {
        return withContext(Dispatchers.c) {
            val count = database.appDatabaseManager.appDatabase.documentDao()
                .observeDocuments(inspectionId, userId)
                .g()?.size ?: throw IllegalStateException("Upload documents missing!")

            database.appDatabaseManager.appDatabase.uploadStatusDao().insert(
                DocumentUploadStatusCreateEntity(
                    inspectionId = inspectionId,
                    userId = userId,
                    serializedUploadProgress = Gson().toJson(UploadProgress(0, count))
                )
            )
        }
    }

    override suspend fun clearUploadState(inspectionId: Int, userId: Long) {
        return withContext(Dispatchers.c) {
            database.appDatabaseManager.appDatabase.uploadStatusDao().delete(inspectionId, userId)
        }
    }

    override suspend fun saveUploadProgress(inspectionId: Int, userId: Long, progress: UploadProgress) {
        return withContext(Dispatchers.c) {
            database.appDatabaseManager.appDatabase.uploadStatusDao()
                .updateProgress(
                    inspectionId = inspectionId,
                    userId = userId,
                    serializedUploadProgress = Gson().toJson(progress)
                )
        }
    }

    /**
     * The inspection status raw value does double duty: it updates the inspection row and is also
     * saved as the document key. When the fragment or its status is null, the method returns null
     * and neither table changes.
     */
    internal suspend fun storeDocumentKey(
        inspectionId: Int,
        userId: Long,
        inspectionActionsFragment: InspectionActionsFragment?
    ): Unit? {
        val inspectionStatus = inspectionActionsFragment?.status?.rawValue ?: return null

        database.appDatabaseManager.appDatabase.inspectionDao().updateStatus(
            inspectionStatus = inspectionStatus,
            id = inspectionId, userId = userId
        )

        database.appDatabaseManager.appDatabase.documentKeyDao().save(
            inspectionId = inspectionId,
            userId = userId,
            documentKey = inspectionStatus
        )
        return Unit
    }

    /**
     * Returns null if the car state, its action list or the stored car verification is missing.
     * Returns Unit without saving if the entity has no carItem or carState. Otherwise only the
     * actions are replaced, and copy keeps every other field. An action whose value is null
     * becomes CarAction(null).
     */
    internal suspend fun syncInvoiceDocuments(
        inspectionId: Int,
        userId: Long,
        inspectionActionsFragment: InspectionActionsFragment?
    ): Unit? {
        val inspectionState = inspectionActionsFragment
            ?.car
            ?.carFragment
            ?.state
            ?.carStateFragment
            ?: return null

        val actionFragment = inspectionState.actions?.map {
            CarAction(it.carActionsFragment.action?.rawValue)
        } ?: return null

        val carEntity = database.appDatabaseManager.appDatabase.carDao()
            .fetchVerification(inspectionId, userId) ?: return null

        val carItem = carEntity.carItem ?: return Unit

        val carState = carItem.carState ?: return Unit

        database.appDatabaseManager.appDatabase.carDao().saveVerification(
            carEntity.copy(
                carItem = carItem.copy(
                    carState = carState.copy(actions = actionFragment)
                )
            )
        )
        return Unit
    }

    // What the upload worker (InvoiceUploader, DocumentUploader) calls, documents.DocumentRepository: the compiled
    // pieces of this class (app/upload's lambdas) and the members above under the names the worker calls.
    override suspend fun updateUploadResult(documentId: Int, url: String?, uploaded: Boolean) =
        SaveUploadLambda(this, documentId, url, uploaded)()

    /**
     * Uses the same remote action check as canAddInvoice.
     */
    override suspend fun canUpload(inspectionId: Int): Boolean = canAddInvoice(inspectionId)

    /**
     * The flow is cold, so the lambda runs again on each collection, not when this method is
     * called.
     */
    override fun observeUploadStatus(inspectionId: Int, userId: Long): Flow<UploadStatus?> =
        flow { emitAll(ProgressFlowLambda(this@DocumentUploadRepository, inspectionId, userId)()) }

    override fun observeInspection(inspectionId: Int, userId: Long) =
        database.appDatabaseManager.appDatabase.inspectionDao().observeByIdFlowable(inspectionId, userId)

    override suspend fun saveProgress(inspectionId: Int, userId: Long, progress: UploadProgress) =
        saveUploadProgress(inspectionId, userId, progress)

    override suspend fun setUploadState(inspectionId: Int, userId: Long, state: UploadState) =
        SaveStatusLambda(this, inspectionId, userId, state)()

    override suspend fun submitDocuments(inspectionId: Int, userId: Long): Boolean =
        SubmitUploadsLambda(this, inspectionId, userId)()

    override suspend fun markSubmitted(inspectionId: Int, userId: Long) = PollUploadLambda(this, inspectionId, userId)()

    /** The invoice draft's page photos (the JSON list in its local file), which the invoice's PDF was made from. */
    override suspend fun getTemporaryFilePaths(inspectionId: Int, userId: Long): List<String> = withContext(Dispatchers.c) {
        // The draft's localFile holds a JSON array of paths that Gson parses through
        // FileListTypeToken. No draft gives an empty list, and malformed JSON makes Gson throw.
        val draft = database.appDatabaseManager.appDatabase.evteNiaDao().observeInvoiceDrafts(inspectionId, userId).i()
        draft?.let { Gson().fromJson<List<String>>(it.localFile, FileListTypeToken().type) } ?: emptyList()
    }

    override suspend fun clearTemporaryPaths(inspectionId: Int, userId: Long) = withContext(Dispatchers.c) {
        ClearProgressLambda(this@DocumentUploadRepository, inspectionId, userId)()
    }

    companion object {
        /**
         * One instance is shared by the class. The pattern renders a four-digit year, a two-digit
         * month and a two-digit day, joined by hyphens.
         */
        internal val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd")
    }
}
