/*
 * A UI event carrying the one Invoice that the date pick concerns.
 */
package app.invoice2

import app.docs.Invoice

data class PickInvoiceDate(val invoice: Invoice) : UiEvent
