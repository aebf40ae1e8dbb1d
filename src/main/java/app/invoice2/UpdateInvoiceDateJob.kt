/*
 * Inside a single reducer, copies the state's invoices into a mutable list and gives every invoice
 * whose name matches the given one a formatted date and validDate true. Duplicate names are all
 * updated.
 */
package app.invoice2

import app.docs.Invoice
import dates.DateTime

internal suspend fun PurchaseDocumentsViewModel.updateInvoiceDateJob(
    invoice: Invoice,
    invoiceDate: DateTime
) {
    applyReducer { state ->
        val invoices = state.invoices.toMutableList()
        val iterator = invoices.listIterator()
        while (iterator.hasNext()) {
            val originalInvoice = iterator.next()
            var updatedInvoice = originalInvoice
            if (updatedInvoice.name == invoice.name) {
                updatedInvoice = updatedInvoice.copy(
                    date = dateFormatter.format(invoiceDate),
                    validDate = true
                )
            }
            // This is a reference check: only invoices that were rebuilt are written back, so
            // unmatched entries stay the same objects.
            if (updatedInvoice !== originalInvoice) {
                iterator.set(updatedInvoice)
            }
        }

        state.copy(invoices = invoices.toList())
    }
}
