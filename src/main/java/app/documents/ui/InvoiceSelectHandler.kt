/*
 * A callback taking an invoice that dispatches RemoveInvoiceAction wrapping that invoice to the
 * held view model.
 */
package app.documents.ui

import app.docs.Invoice
import app.invoice2.PurchaseDocumentsViewModel
import app.invoice2.RemoveInvoiceAction

class InvoiceSelectHandler(
        val dispatcher: PurchaseDocumentsViewModel

) : Function1<Invoice, Unit> {
    override fun invoke(invoice: Invoice) {
        dispatcher.dispatchAction(RemoveInvoiceAction(invoice))
    }

}
