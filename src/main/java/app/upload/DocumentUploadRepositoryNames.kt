package app.upload

import app.data.db.DatabaseSyncManager
import app.data.db.EntityUpdater
import app.evtenia.entity.DocumentEntity
import app.invoice.UploadStatusDao
import app.invoice.uploadStatusDao
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import documents.PurchaseDocumentUploadRepository

/*
 * The purchase documents' upload repository as its compiled pieces (ClearProgressLambda, ProgressFlowLambda,
 * SaveStatusLambda, SubmitUploadsLambda) name it and what they read: the built documents.PurchaseDocumentUploadRepository,
 * its local store's purchase database, the upload status table and the document rows under their names.
 */

typealias DocumentUploadRepository = PurchaseDocumentUploadRepository

internal val EntityUpdater.databaseProvider get() = appDatabaseManager

internal val DatabaseSyncManager.database get() = purchaseDatabase

internal fun PurchaseLocalAppDatabase.uploadDao() = uploadStatusDao()

internal suspend fun UploadStatusDao.updateUploadStatus(inspectionId: Int, userId: Long, state: String) =
    updateState(inspectionId, userId, state)

internal fun UploadStatusDao.observeUploads(inspectionId: Int, userId: Long) = observeUploadStatus(inspectionId, userId)

internal val DocumentEntity.name get() = fileDisplayName

internal val DocumentEntity.documentType get() = type

internal val DocumentEntity.invoiceDate get() = date

internal val DocumentEntity.invoiceNumber get() = number

internal val DocumentEntity.uploadUrl get() = remoteFile
