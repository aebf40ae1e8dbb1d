/*
 * Sets validator results for number and date on each invoice, returning copies in the original
 * order while the input list itself is left as it was.
 */
package app.documents

import app.docs.Invoice
import app.docs.InvoiceValidator
import app.usecase.ParamSuspendProducer

class InvoiceValidationMapper(
    private val validator: InvoiceValidator
) : ParamSuspendProducer<List<Invoice>, List<Invoice>>() {
    override suspend fun produce(param: List<Invoice>): List<Invoice> {
        return param.map { invoice ->
            val validNumber = validator.isValidNumber(invoice.number)
            invoice.copy(isValidDate = validator.isValidDate(invoice.date), isValidNumber = validNumber)
        }
    }
}
