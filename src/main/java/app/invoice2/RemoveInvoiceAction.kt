/*
 * UiEvent naming the Invoice to remove; equal when the invoices are equal.
 */
package app.invoice2

import app.docs.Invoice

data class RemoveInvoiceAction(val invoice:Invoice) : UiEvent
