/*
 * Pairs the documents with an upload status that may be null; the view model's init copies both
 * into state.
 */
package app.invoice2

import app.docs.PurchaseDocuments
import upload.UploadStatus

data class PurchaseDocumentsViewData(
    val documents: PurchaseDocuments,
    val uploadStatus: UploadStatus?
)
