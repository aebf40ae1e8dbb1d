/*
 * Effect carrying a single Invoice; as a data class, two effects with equal invoices compare
 * equal.
 */
package app.invoice2

import app.docs.Invoice

internal data class ShowInvoiceDatePicker(val invoice: Invoice) : PurchaseDocumentsEffect
