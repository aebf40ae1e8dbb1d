package documents

/**
 * Sends an inspection's documents that are not yet uploaded, one by one (app.upload.DocumentUploader), calling
 * [incrementer] after each one sent; InvoiceUploader asks for it as upload.
 */
interface FileUploader {
    suspend fun uploadDocuments(inspectionId: Int, ownerId: Long, incrementer: suspend () -> Unit)

    suspend fun upload(inspectionId: Int, ownerId: Long, incrementer: suspend () -> Unit) =
        uploadDocuments(inspectionId, ownerId, incrementer)
}
