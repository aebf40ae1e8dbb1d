package app.document

/**
 * One row of the purchase documents as the document repositories hand it on: its [type] is a
 * DocumentType name, [validDate] the document's date in epoch milliseconds, [name] the file's
 * display name and [files] the JSON list of the file paths of an invoice draft.
 */
data class DocumentEntity2(
    val id: Int,
    val type: String,
    val number: String?,
    val validDate: Long?,
    val name: String,
    val files: String,
)
