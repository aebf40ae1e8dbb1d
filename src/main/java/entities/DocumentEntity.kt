package entities

/**
 * A document that app.invoice's DocumentRepository adds from an invoice draft, under the names it gives: CreatePdfUseCase
 * hands the repository the inspection id, the draft's document id and the user id in the places of [projectId], [pages]
 * and [date]; [name] and [path] are the merged file's. app.invoice's DocumentDao stores it in the draft's row.
 */
data class DocumentEntity(
    val projectId: Int,
    val pages: Int,
    val date: Long,
    val type: String,
    val name: String,
    val path: String,
)
