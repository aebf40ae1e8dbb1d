/*
 * Binds one invoice to a number-change callback, forwarding each string with that invoice and
 * discarding the returned string.
 */
package app.documents.ui

import app.docs.Invoice

class NumberChangeHandler(

        val onNumberChange: (Invoice, String) -> String,

        val invoice: Invoice

) : Function1<String, Unit> {
    override fun invoke(number: String) { onNumberChange(invoice, number)
    }
}
