/*
 * UiEvent pairing an Invoice with a date, which may be null.
 */
package app.invoice2

import app.docs.Invoice
import datetime.DateTime

data class SetInvoiceDateAction(val invoice: Invoice, val date:DateTime?) : UiEvent
