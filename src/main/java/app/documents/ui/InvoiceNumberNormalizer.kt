/*
 * Accepts an edited invoice number when it is empty or passes invoiceValidator: it launches
 * UpdateInvoiceNumberJob with the untrimmed text and returns a normalized copy; otherwise it
 * returns the invoice's current number.
 */
package app.documents.ui

import app.docs.Invoice
import app.invoice2.PurchaseDocumentsViewModel
import app.invoice2.UpdateInvoiceNumberJob
import java.util.Locale

class InvoiceNumberNormalizer(

        val dispatcher: PurchaseDocumentsViewModel

) : Function2<Invoice, String, String> {
    override fun invoke(invoice: Invoice, number: String): String {
        // An invalid non-empty number is rejected and the previous one is kept.
        return if (number.isEmpty() || dispatcher.invoiceValidator.isValid(number)) {
            dispatcher.launchScope(UpdateInvoiceNumberJob(dispatcher, invoice, number))
            // Example: " ab12 " is sent to the job as is and returned as "AB12".
            number.trim().uppercase(Locale.ROOT)
        } else {
            invoice.number
        }
    }

}
