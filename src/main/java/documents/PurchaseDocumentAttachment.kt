package documents

/**
 * A document's upload result as the upload repository stores it on the document's row (app.upload.SaveUploadLambda):
 * its upload URL (null: none yet), the row's id, and whether its file went up.
 */
data class PurchaseDocumentAttachment(val remoteFile: String?, val documentId: Int, val uploaded: Boolean)
