/*
 * Groups invoices with supporting documents; the documents list may hold null entries.
 */
package app.docs

data class PurchaseDocuments(
    val invoices: List<Invoice>,
    val documents: List<SupportingDocument?>
)
