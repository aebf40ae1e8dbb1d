/*
 * Forwards a date, possibly null, with the effect's invoice to the view model as a
 * SetInvoiceDateAction.
 */
package app.invoice2

import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.documents.PurchaseDocumentsFragment
import datetime.DateTime

internal class SetInvoiceDateLambda(private val fragment:PurchaseDocumentsFragment, private val invoiceHolder: PurchaseDocumentsEffect): Function1<DateTime?, Unit> {
    override fun invoke(date: DateTime?) {
        // Any effect other than ShowInvoiceDatePicker makes this cast throw ClassCastException.
        fragment.viewModel().onEvent(SetInvoiceDateAction((invoiceHolder as ShowInvoiceDatePicker).invoice, date))
    }
}
