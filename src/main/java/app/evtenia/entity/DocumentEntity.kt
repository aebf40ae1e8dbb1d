package app.evtenia.entity

/**
 * One row of the purchase_documents table: a document of an inspection, its file and whether the
 * file was uploaded.
 */
data class DocumentEntity(
    val id: Int,
    val inspectionId: Int,
    val userId: Long,
    val type: String,
    val number: String?,
    val date: Long?,
    val fileDisplayName: String,
    val localFile: String,
    val remoteFile: String?,
    val uploaded: Boolean
)
