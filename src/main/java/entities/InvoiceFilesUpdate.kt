package entities

/** A new page list for the stored document [id]: [filesJson] is the JSON list of the pages' file paths (app.invoice's DocumentDao writes it). */
data class InvoiceFilesUpdate(
    val id: Int,
    val filesJson: String,
)
