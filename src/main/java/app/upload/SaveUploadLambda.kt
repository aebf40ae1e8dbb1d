/*
 * Inserts one PurchaseDocumentAttachment, built from the file name, attempt and enabled flag, into
 * the owner's local database.
 */
package app.upload

import documents.PurchaseDocumentAttachment

class SaveUploadLambda
    (private val owner: DocumentUploadRepository,
     private val attempt: Int,
     private val fileName: String?,
     private val enabled: Boolean) {

    suspend operator fun invoke() {
        owner.localStore.databaseProvider.database.evteNiaDao()
            .insertAttachment(PurchaseDocumentAttachment(fileName, attempt, enabled))
    }
}
