package app.data.db.entity

/**
 * A purchase document's row as DocumentRepository2 writes it for a picked file: its [type] is a DocumentType name,
 * [fileName] the name shown for it (the picked file's display name, or the cached file's name) and [content] the
 * cached file's path, the row's local file: the same row as an invoice draft's (documents.DocumentEntity).
 */
fun DocumentEntity(
    inspectionId: Int,
    linkId: Long,
    type: String,
    fileName: Any,
    content: String,
) = documents.DocumentEntity(type, fileName.toString(), content, inspectionId, linkId)
