package app.invoice2

/** How a submit of the invoices ended: the upload started, or there was nothing to upload. */
sealed interface UploadProgress {
    object Success : UploadProgress
    object NoDocuments : UploadProgress
}
