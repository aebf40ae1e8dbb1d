package app.data.db.entity

/** The number and date (epoch milliseconds) that the purchase documents screen saves for the document [id]. */
data class DocumentDraft(
    val id: Int,
    val number: String?,
    val timestamp: Long?,
)
