/*
 * A callback taking an invoice that wraps it in PickInvoiceDate and dispatches that to the view
 * model.
 */
package app.documents.ui

import app.docs.Invoice
import app.invoice2.PickInvoiceDate
import app.invoice2.PurchaseDocumentsViewModel

class InvoiceEditHandler(

        val dispatcher: PurchaseDocumentsViewModel

) : Function1<Invoice, Unit> {
    override fun invoke(invoice: Invoice) {
        dispatcher.dispatchAction(PickInvoiceDate(invoice))
    }

}
