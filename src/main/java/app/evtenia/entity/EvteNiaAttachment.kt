package app.evtenia.entity

/**
 * One row of the purchase_documents_attachments table: a file attached to a purchase document.
 */
data class EvteNiaAttachment(
    val id: Int,
    val inspectionId: Int,
    val userId: Long,
    val documentId: Int?,
    val index: Int,
    val type: String?,
    val file: String
)
