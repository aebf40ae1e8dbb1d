/*
 * Inside a single reducer, gives every invoice whose name matches the given one the cleaned number
 * and sets isValidNumber, editing a mutable copy of the state's invoices in place.
 */
package app.invoice2

import app.docs.Invoice

internal suspend fun PurchaseDocumentsViewModel.updateInvoiceNumberJob(
    invoice: Invoice,
    invoiceNumber: String
) {
    applyReducer { state ->
        val invoices = state.invoices.toMutableList()
        val iterator = invoices.listIterator()
        while (iterator.hasNext()) {
            val originalInvoice = iterator.next()
            var updatedInvoice = originalInvoice
            if (updatedInvoice.name == invoice.name) {
                // The number is trimmed and uppercased, so " ab12 " is stored as "AB12".
                updatedInvoice = updatedInvoice.copy(
                    number = invoiceNumber.trim().uppercase(),
                    isValidNumber = true
                )
            }
            if (updatedInvoice !== originalInvoice) {
                iterator.set(updatedInvoice)
            }
        }

        state.copy(invoices = invoices)
    }
}
